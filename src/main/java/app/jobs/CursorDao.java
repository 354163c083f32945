package app.jobs;

import sqlite.Database;

/**
 * Holds the listener that receives query results.
 */
public final class CursorDao  implements Database {
    public  LocalDatabase.QueryListener helper;
}
