/*
 * Holds one session's access object for upload task entities. The constructor clones the shared
 * table config and gives the clone an identity scope of the requested type. It then builds the DAO
 * over that clone and registers it under the entity class, so session-level calls can find it.
 */
package com.gallatix.ubanquan.greendao;

import com.gallatix.ubanquan.local_bean.upload_task.LocalUploadTaskEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig localUploadTaskEntityDaoConfig;


    public final LocalUploadTaskEntityDao localUploadTaskEntityDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps the entity cache per session, and the shared map entry is never touched.
        localUploadTaskEntityDaoConfig = daoConfigMap.get(LocalUploadTaskEntityDao.class).clone();
        localUploadTaskEntityDaoConfig.initIdentityScope(type);

        localUploadTaskEntityDao = new LocalUploadTaskEntityDao(localUploadTaskEntityDaoConfig, this);

        registerDao(LocalUploadTaskEntity.class, localUploadTaskEntityDao);
    }

    public void clear() {
        // Only empties the cached entities; rows in the database stay.
        localUploadTaskEntityDaoConfig.clearIdentityScope();
    }

    public LocalUploadTaskEntityDao getLocalUploadTaskEntityDao() {
        return localUploadTaskEntityDao;
    }

}
