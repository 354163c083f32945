package app.jobs;

import java.util.List;

import sqlite.Program;

/**
 * Holds the item list reported with a query.
 */
public final class ObjectListStore implements Program {
    public List<Object> items;
}
