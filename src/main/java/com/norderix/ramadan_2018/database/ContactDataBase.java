/*
 * Provides one shared Room database for the process, built from the bundled asset file
 * "duaazkar.db" and stored under the name "DuaAzkar", and hands out its DuaDao. The nested
 * Companion's getInstance builds the database on the first call and caches it in the volatile
 * INSTANCE field; later calls return the cached object. The static getInstance only forwards to
 * the Companion.
 */
package com.norderix.ramadan_2018.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dua.db.DuaDao;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContactDataBase extends RoomDatabase {
    public static volatile ContactDataBase INSTANCE;

    public abstract DuaDao getDao();

    public static final Companion Companion = new Companion(null);

    /** The same instance as Companion.getInstance, under the name Kotlin callers use. */
    public static ContactDataBase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final ContactDataBase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (ContactDataBase.INSTANCE == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                synchronized (this) {
                    if (ContactDataBase.INSTANCE == null) {
                        RoomDatabase.Builder<ContactDataBase> builder = Room.databaseBuilder(context, ContactDataBase.class, "DuaAzkar");
                        // When no database file exists yet, Room copies this asset in as the
                        // starting content.
                        builder.createFromAsset("duaazkar.db");
                        // When the stored version differs and no migration is registered, Room
                        // deletes and recreates the database instead of throwing, so its rows are
                        // lost.
                        builder.fallbackToDestructiveMigration();
                        ContactDataBase.INSTANCE = builder.build();
                    }
                }
            }
            ContactDataBase instance = ContactDataBase.INSTANCE;
            Intrinsics.checkNotNull(instance);
            return instance;
        }
    }
}
