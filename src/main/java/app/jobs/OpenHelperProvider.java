package app.jobs;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * An interface for getting the current {@link SupportSQLiteOpenHelper} instance.
 */
public interface OpenHelperProvider {
	/**
	 * DelegatingOpenHelper returns its delegate field, which is null until set.
	 */
	SupportSQLiteOpenHelper getDelegate();
}
