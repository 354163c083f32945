package app.jobs;

import java.util.List;

import sqlite.Statement;

/**
 * Holds a name, items and a result listener.
 */
public final class NamedListStore implements Statement {
    public String name;
    public List<Object> items;
    public LocalDatabase.QueryListener helper;
}
