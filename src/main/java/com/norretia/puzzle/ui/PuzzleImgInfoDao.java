/*
 * Maps PuzzleImgInfo objects to the PUZZLE_IMG_INFO SQLite table for greenDAO. It declares the
 * table schema and converts entity fields to and from statement parameters and cursor columns.
 * Everything is positional: id, time, path and type are cursor offsets 0 to 3 and bind indexes 1
 * to 4. createTable, Properties, bindValues and readEntity must keep that same order. A null id,
 * time or path is left unbound, so it is stored as SQL NULL. After an insert, the row id greenDAO
 * gets back is written into the entity by updateKeyAfterInsert.
 */
package com.norretia.puzzle.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PuzzleImgInfoDao extends AbstractDao<PuzzleImgInfo, Long> {

    public static final String TABLENAME = "PUZZLE_IMG_INFO";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in column "_id"; each Property ordinal must equal
         * its column position in createTable and its cursor offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        /**
         * type is a primitive int, so its column is NOT NULL and it is bound and read without any
         * null check.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public PuzzleImgInfoDao(DaoConfig config) {
        super(config);
    }

    public PuzzleImgInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUZZLE_IMG_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TIME\" INTEGER," +
                "\"PATH\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUZZLE_IMG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PuzzleImgInfo entity) {
        // Clearing first stops a value from the previously bound entity from leaking into a field
        // that is null now. For example, if entity A had path "x" and entity B has a null path, B
        // is written with NULL, not "x".
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 unbound when id is null lets AUTOINCREMENT choose the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        // Bind indexes are 1-based but cursor offsets are 0-based, so TYPE is parameter 4 here and
        // offset + 3 in readEntity.
        stmt.bindLong(4, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PuzzleImgInfo entity) {
        // Same binding as the DatabaseStatement overload above; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start, which can be above 0 when the cursor also
        // holds other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PuzzleImgInfo readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: id, time, path, type.
        PuzzleImgInfo entity = new PuzzleImgInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PuzzleImgInfo entity, int offset) {
        // Fills an existing instance in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(PuzzleImgInfo entity, long rowId) {
        // Copies the generated row id into the entity, so later update or delete calls by key hit
        // the new row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PuzzleImgInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PuzzleImgInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() rewrite existing rows.
        return true;
    }
    
}
