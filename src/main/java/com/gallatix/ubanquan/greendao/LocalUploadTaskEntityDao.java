/*
 * Maps upload task entities to the rows of one SQLite table for greenDAO. The schema is stated in
 * several places that must agree column for column: the Properties ordinals, the CREATE TABLE
 * text, and the positions used for binding and reading. Writes go through bindValues, which fills
 * an insert or update statement from the entity's getters. Reads go through readEntity, which
 * either builds a new entity or overwrites an existing one from a cursor row. The key is a
 * nullable Long: a null id lets SQLite pick one, and that value is copied back into the entity
 * after insert.
 */
package com.gallatix.ubanquan.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.text.AppStringUtils;

import com.gallatix.ubanquan.local_bean.upload_task.LocalUploadTaskEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 功能描述: 上传任务
 */
public class LocalUploadTaskEntityDao extends AbstractDao<LocalUploadTaskEntity, Long> {

    /**
     * Must equal the quoted name in createTable and dropTable, which spell the name out instead of
     * using this constant.
     */
    public static final String TABLENAME = "LOCAL_UPLOAD_TASK_ENTITY";

    /**
     * Properties of entity LocalUploadTaskEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each property's first argument is its column position counted from 0. That is the number
         * readEntity adds to offset, and one less than the 1-based index bindValues uses. For
         * example, Backup4 is 29, so it is read at offset + 29 and bound at 30. Only Id is flagged
         * as the primary key, and it maps to the column _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Percentage = new Property(1, int.class, "percentage", false,
                "PERCENTAGE");
        public final static Property FileUploadSize = new Property(2, long.class, "fileUploadSize", false,
                "FILE_UPLOAD_SIZE");
        public final static Property FileType = new Property(3, String.class, "fileType", false,
                "FILE_TYPE");
        public final static Property Env = new Property(4, String.class, "env", false,
                "ENV");
        public final static Property UserId = new Property(5, String.class, "userId", false,
                "USER_ID");
        public final static Property FilePath = new Property(6, String.class, "filePath", false,
                "FILE_PATH");
        public final static Property FileName = new Property(7, String.class, "fileName", false,
                "FILE_NAME");
        public final static Property FileLength = new Property(8, long.class, "fileLength", false,
                "FILE_LENGTH");
        public final static Property ObjectKey = new Property(9, String.class, "objectKey", false,
                "OBJECT_KEY");
        public final static Property LastUploadSize = new Property(10, long.class, "lastUploadSize", false,
                "LAST_UPLOAD_SIZE");
        public final static Property Latitude = new Property(11, double.class, "latitude", false,
                "LATITUDE");
        public final static Property Longitude = new Property(12, double.class, "longitude", false,
                "LONGITUDE");
        public final static Property Address = new Property(13, String.class, "address", false,
                "ADDRESS");
        public final static Property WebUrl = new Property(14, String.class, "webUrl", false,
                "WEB_URL");
        public final static Property Pixel = new Property(15, String.class, "pixel", false,
                "PIXEL");
        public final static Property Duration = new Property(16, long.class, "duration", false,
                "DURATION");
        public final static Property Sha256 = new Property(17, String.class, "sha256", false,
                "SHA256");
        public final static Property File_postfix = new Property(18, String.class, "file_postfix", false,
                "FILE_POSTFIX");
        /**
         * Declared boolean but kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsUploading = new Property(19, boolean.class, "isUploading", false,
                "IS_UPLOADING");
        public final static Property TaskCreateTime = new Property(20, long.class, "taskCreateTime", false,
                "TASK_CREATE_TIME");
        public final static Property TaskCreateTimeSystem = new Property(21, long.class, "taskCreateTimeSystem", false,
                "TASK_CREATE_TIME_SYSTEM");
        public final static Property UploadStatus = new Property(22, String.class, "uploadStatus", false,
                "UPLOAD_STATUS");
        public final static Property SubmitStatus = new Property(23, String.class, "submitStatus", false,
                "SUBMIT_STATUS");
        public final static Property EvidenceSite = new Property(24, String.class, "evidenceSite", false,
                "EVIDENCE_SITE");
        public final static Property PackageNo = new Property(25, String.class, "packageNo", false,
                "PACKAGE_NO");
        public final static Property Backup1 = new Property(26, String.class, "backup1", false,
                "BACKUP1");
        public final static Property Backup2 = new Property(27, String.class, "backup2", false,
                "BACKUP2");
        public final static Property Backup3 = new Property(28, String.class, "backup3", false,
                "BACKUP3");
        public final static Property Backup4 = new Property(29, String.class, "backup4", false,
                "BACKUP4");
    }


    /**
     * Builds the DAO without a session.
     */
    public LocalUploadTaskEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession calls this one, passing itself after giving the config its own identity scope.
     */
    public LocalUploadTaskEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals. Primitive fields (int, long,
        // double, boolean) get NOT NULL columns because they can never hold null, while String
        // fields and the Long id stay nullable. AUTOINCREMENT makes SQLite hand out ids that are
        // not reused, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_UPLOAD_TASK_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PERCENTAGE\" INTEGER NOT NULL ," + // 1: percentage
                "\"FILE_UPLOAD_SIZE\" INTEGER NOT NULL ," + // 2: fileUploadSize
                "\"FILE_TYPE\" TEXT," + // 3: fileType
                "\"ENV\" TEXT," + // 4: env
                "\"USER_ID\" TEXT," + // 5: userId
                "\"FILE_PATH\" TEXT," + // 6: filePath
                "\"FILE_NAME\" TEXT," + // 7: fileName
                "\"FILE_LENGTH\" INTEGER NOT NULL ," + // 8: fileLength
                "\"OBJECT_KEY\" TEXT," + // 9: objectKey
                "\"LAST_UPLOAD_SIZE\" INTEGER NOT NULL ," + // 10: lastUploadSize
                "\"LATITUDE\" REAL NOT NULL ," + // 11: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 12: longitude
                "\"ADDRESS\" TEXT," + // 13: address
                "\"WEB_URL\" TEXT," + // 14: webUrl
                "\"PIXEL\" TEXT," + // 15: pixel
                "\"DURATION\" INTEGER NOT NULL ," + // 16: duration
                "\"SHA256\" TEXT," + // 17: sha256
                "\"FILE_POSTFIX\" TEXT," + // 18: file_postfix
                "\"IS_UPLOADING\" INTEGER NOT NULL ," + // 19: isUploading
                "\"TASK_CREATE_TIME\" INTEGER NOT NULL ," + // 20: taskCreateTime
                "\"TASK_CREATE_TIME_SYSTEM\" INTEGER NOT NULL ," + // 21: taskCreateTimeSystem
                "\"UPLOAD_STATUS\" TEXT," + // 22: uploadStatus
                "\"SUBMIT_STATUS\" TEXT," + // 23: submitStatus
                "\"EVIDENCE_SITE\" TEXT," + // 24: evidenceSite
                "\"PACKAGE_NO\" TEXT," + // 25: packageNo
                "\"BACKUP1\" TEXT," + // 26: backup1
                "\"BACKUP2\" TEXT," + // 27: backup2
                "\"BACKUP3\" TEXT," + // 28: backup3
                "\"BACKUP4\" TEXT);"); // 29: backup4
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement has no guard, so dropping a table that is not there
        // makes execSQL fail.
        String sql = AppStringUtils.newBuilderFrom("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"LOCAL_UPLOAD_TASK_ENTITY\"").toString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocalUploadTaskEntity entity) {
        // The statement is reused from one entity to the next, and a null field below is simply
        // skipped. Without this clear, a skipped parameter would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, that is NULL, so on insert SQLite assigns the next
        // id; updateKeyAfterInsert then stores it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound every time. Each bind index is the Properties ordinal plus
        // one, so percentage, with ordinal 1, binds at 2.
        stmt.bindLong(2, entity.getPercentage());
        stmt.bindLong(3, entity.getFileUploadSize());

        // String fields bind only when non-null and otherwise stay NULL, which the nullable TEXT
        // columns accept.
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(4, fileType);
        }

        String env = entity.getEnv();
        if (env != null) {
            stmt.bindString(5, env);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(7, filePath);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(8, fileName);
        }
        stmt.bindLong(9, entity.getFileLength());

        String objectKey = entity.getObjectKey();
        if (objectKey != null) {
            stmt.bindString(10, objectKey);
        }
        stmt.bindLong(11, entity.getLastUploadSize());
        // Coordinates go into REAL columns as doubles.
        stmt.bindDouble(12, entity.getLatitude());
        stmt.bindDouble(13, entity.getLongitude());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }

        String webUrl = entity.getWebUrl();
        if (webUrl != null) {
            stmt.bindString(15, webUrl);
        }

        String pixel = entity.getPixel();
        if (pixel != null) {
            stmt.bindString(16, pixel);
        }
        stmt.bindLong(17, entity.getDuration());

        String sha256 = entity.getSha256();
        if (sha256 != null) {
            stmt.bindString(18, sha256);
        }

        String file_postfix = entity.getFile_postfix();
        if (file_postfix != null) {
            stmt.bindString(19, file_postfix);
        }
        // The boolean becomes 1L or 0L; readEntity turns it back with a non-zero test.
        stmt.bindLong(20, entity.getIsUploading() ? 1L : 0L);
        stmt.bindLong(21, entity.getTaskCreateTime());
        stmt.bindLong(22, entity.getTaskCreateTimeSystem());

        String uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindString(23, uploadStatus);
        }

        String submitStatus = entity.getSubmitStatus();
        if (submitStatus != null) {
            stmt.bindString(24, submitStatus);
        }

        String evidenceSite = entity.getEvidenceSite();
        if (evidenceSite != null) {
            stmt.bindString(25, evidenceSite);
        }

        String packageNo = entity.getPackageNo();
        if (packageNo != null) {
            stmt.bindString(26, packageNo);
        }

        String backup1 = entity.getBackup1();
        if (backup1 != null) {
            stmt.bindString(27, backup1);
        }

        String backup2 = entity.getBackup2();
        if (backup2 != null) {
            stmt.bindString(28, backup2);
        }

        String backup3 = entity.getBackup3();
        if (backup3 != null) {
            stmt.bindString(29, backup3);
        }

        // Backup4 is the last column, so its index 30 equals the column count. A new column would
        // have to be added at index 31 here and in the other bindValues, at ordinal 30 in
        // Properties and both readEntity methods, and at the end of createTable.
        String backup4 = entity.getBackup4();
        if (backup4 != null) {
            stmt.bindString(30, backup4);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the platform's own SQLiteStatement.
     * Both must change together, or the two write paths would store different values.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, LocalUploadTaskEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPercentage());
        stmt.bindLong(3, entity.getFileUploadSize());

        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(4, fileType);
        }

        String env = entity.getEnv();
        if (env != null) {
            stmt.bindString(5, env);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(7, filePath);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(8, fileName);
        }
        stmt.bindLong(9, entity.getFileLength());

        String objectKey = entity.getObjectKey();
        if (objectKey != null) {
            stmt.bindString(10, objectKey);
        }
        stmt.bindLong(11, entity.getLastUploadSize());
        stmt.bindDouble(12, entity.getLatitude());
        stmt.bindDouble(13, entity.getLongitude());

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(14, address);
        }

        String webUrl = entity.getWebUrl();
        if (webUrl != null) {
            stmt.bindString(15, webUrl);
        }

        String pixel = entity.getPixel();
        if (pixel != null) {
            stmt.bindString(16, pixel);
        }
        stmt.bindLong(17, entity.getDuration());

        String sha256 = entity.getSha256();
        if (sha256 != null) {
            stmt.bindString(18, sha256);
        }

        String file_postfix = entity.getFile_postfix();
        if (file_postfix != null) {
            stmt.bindString(19, file_postfix);
        }
        stmt.bindLong(20, entity.getIsUploading() ? 1L : 0L);
        stmt.bindLong(21, entity.getTaskCreateTime());
        stmt.bindLong(22, entity.getTaskCreateTimeSystem());

        String uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindString(23, uploadStatus);
        }

        String submitStatus = entity.getSubmitStatus();
        if (submitStatus != null) {
            stmt.bindString(24, submitStatus);
        }

        String evidenceSite = entity.getEvidenceSite();
        if (evidenceSite != null) {
            stmt.bindString(25, evidenceSite);
        }

        String packageNo = entity.getPackageNo();
        if (packageNo != null) {
            stmt.bindString(26, packageNo);
        }

        String backup1 = entity.getBackup1();
        if (backup1 != null) {
            stmt.bindString(27, backup1);
        }

        String backup2 = entity.getBackup2();
        if (backup2 != null) {
            stmt.bindString(28, backup2);
        }

        String backup3 = entity.getBackup3();
        if (backup3 != null) {
            stmt.bindString(29, backup3);
        }

        String backup4 = entity.getBackup4();
        if (backup4 != null) {
            stmt.bindString(30, backup4);
        }
    }

    /**
     * The key is the first of the entity's columns, so it sits at offset itself; a NULL there
     * gives a null key instead of 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public LocalUploadTaskEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which matches column order.
        // offset lets the entity's columns start anywhere in the cursor row, for example after
        // another table's columns. Nullable columns are checked with isNull first, while NOT NULL
        // columns are read directly. isUploading is read as a short and is true for any non-zero
        // value, not only 1.
        LocalUploadTaskEntity entity = new LocalUploadTaskEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // percentage
                cursor.getLong(offset + 2), // fileUploadSize
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // env
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // filePath
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // fileName
                cursor.getLong(offset + 8), // fileLength
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // objectKey
                cursor.getLong(offset + 10), // lastUploadSize
                cursor.getDouble(offset + 11), // latitude
                cursor.getDouble(offset + 12), // longitude
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // address
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // webUrl
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pixel
                cursor.getLong(offset + 16), // duration
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sha256
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // file_postfix
                cursor.getShort(offset + 19) != 0, // isUploading
                cursor.getLong(offset + 20), // taskCreateTime
                cursor.getLong(offset + 21), // taskCreateTimeSystem
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // uploadStatus
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // submitStatus
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // evidenceSite
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // packageNo
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // backup1
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // backup2
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // backup3
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // backup4
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalUploadTaskEntity entity, int offset) {
        // Fills an existing instance instead of making a new one. Every field is overwritten, the
        // id included, from the same positions as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPercentage(cursor.getInt(offset + 1));
        entity.setFileUploadSize(cursor.getLong(offset + 2));
        entity.setFileType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnv(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFilePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFileLength(cursor.getLong(offset + 8));
        entity.setObjectKey(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastUploadSize(cursor.getLong(offset + 10));
        entity.setLatitude(cursor.getDouble(offset + 11));
        entity.setLongitude(cursor.getDouble(offset + 12));
        entity.setAddress(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setWebUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPixel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDuration(cursor.getLong(offset + 16));
        entity.setSha256(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFile_postfix(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Same non-zero test as the constructor path, so a stored 2 would also read as true.
        entity.setIsUploading(cursor.getShort(offset + 19) != 0);
        entity.setTaskCreateTime(cursor.getLong(offset + 20));
        entity.setTaskCreateTimeSystem(cursor.getLong(offset + 21));
        entity.setUploadStatus(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSubmitStatus(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setEvidenceSite(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPackageNo(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setBackup1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setBackup2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setBackup3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setBackup4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LocalUploadTaskEntity entity, long rowId) {
        // rowId is the row SQLite created, and because _id is an INTEGER PRIMARY KEY it holds the
        // same value. So an insert that produced row 7 sets the entity's id to 7 and returns 7 as
        // its key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(LocalUploadTaskEntity entity) {
        // A null entity is accepted and gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocalUploadTaskEntity entity) {
        // Unlike getKey this dereferences entity, so it must not be null; an entity whose id was
        // never set reports no key.
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that entity objects may be modified, which lets it write
     * the new row id back through updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
