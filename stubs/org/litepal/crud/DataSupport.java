// Stand-in for LitePal's DataSupport (org.litepal, not served): a model's String/int/long/boolean fields are
// kept in a table named after its class, on Android's SQLite, with an auto "id" (copied to the model's id field).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Only String, int, long and boolean fields are stored here, as fields() picks them; LitePal also
 * maps types such as float, double and Date, which this stub leaves out of both the table and the
 * model.
 */
public class DataSupport {

    public boolean save() {
        SQLiteDatabase db = table(getClass());
        ContentValues values = new ContentValues();
        try {
            Field idField = null;
            for (Field f : fields(getClass())) {
                Object v = f.get(this);
                if (f.getName().equals("id")) {
                    idField = f;
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    values.put(f.getName(), v == null ? null : v.toString());
                }
            }
            long id = idField == null ? 0 : ((Number) idField.get(this)).longValue();
            if (id > 0) {
                return db.update(getClass().getSimpleName(), values, "id = ?", new String[]{String.valueOf(id)}) > 0;
            }
            id = db.insert(getClass().getSimpleName(), null, values);
            if (idField != null && id != -1) {
                idField.set(this, idField.getType() == int.class ? (Object) (int) id : (Object) id);
            }
            return id != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        try (Cursor c = table(modelClass).query(modelClass.getSimpleName(), null, null, null, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (c.moveToNext()) {
                T model = constructor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class<?> t = f.getType();
                    if (t == String.class) {
                        f.set(model, c.getString(i));
                    } else if (t == int.class) {
                        f.setInt(model, c.getInt(i));
                    } else if (t == long.class) {
                        f.setLong(model, c.getLong(i));
                    } else {
                        f.setBoolean(model, c.getInt(i) != 0);
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    public static int delete(Class<?> modelClass, long id) {
        return table(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    /** The model's own non-static, non-transient String/int/long/boolean fields, up to DataSupport. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> k = modelClass; k != DataSupport.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                Class<?> t = f.getType();
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod)
                        && (t == String.class || t == int.class || t == long.class || t == boolean.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** The database, with the model's table made if it is not there yet. */
    private static SQLiteDatabase table(Class<?> modelClass) {
        // The table is made when a model is first used and is never altered, so a field added
        // later gets no column; LitePal builds tables from the classes listed in litepal.xml and
        // changes them when that version is raised.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) {
            if (!f.getName().equals("id")) {
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }
}
