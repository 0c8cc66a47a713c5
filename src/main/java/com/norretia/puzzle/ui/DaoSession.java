/*
 * Holds the single PuzzleImgInfoDao for one database connection, built from a copied config whose
 * identity scope is set to the requested type. The session registers the DAO under PuzzleImgInfo
 * so the base session's entity methods can find it, and clear empties that scope's cached
 * entities.
 */
package com.norretia.puzzle.ui;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig puzzleImgInfoDaoConfig;

    private final PuzzleImgInfoDao puzzleImgInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set below private to this session, so two sessions
        // built from the same map don't share cached entities. daoConfigMap must hold an entry for
        // PuzzleImgInfoDao, or get returns null and the clone call throws.
        puzzleImgInfoDaoConfig = daoConfigMap.get(PuzzleImgInfoDao.class).clone();
        puzzleImgInfoDaoConfig.initIdentityScope(type);

        puzzleImgInfoDao = new PuzzleImgInfoDao(puzzleImgInfoDaoConfig, this);

        registerDao(PuzzleImgInfo.class, puzzleImgInfoDao);
    }
    
    public void clear() {
        // Drops cached PuzzleImgInfo objects only; rows in the database are untouched.
        puzzleImgInfoDaoConfig.clearIdentityScope();
    }

    public PuzzleImgInfoDao getPuzzleImgInfoDao() {
        return puzzleImgInfoDao;
    }

}
