package app.jobs;

import sqlite.OpenHelper;

/**
 * An interface for getting the current {@link OpenHelper} instance.
 */
public interface OpenHelperProvider {
	/**
	 * DelegatingOpenHelper returns its delegate field, which is null until set.
	 */
	OpenHelper getDelegate();
}
