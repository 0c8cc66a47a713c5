/*
 * Lazily created singleton around the session's PuzzleImgInfoDao. It offers insert-or-replace,
 * delete, update and queries sorted newest first. The DAO is fetched from the application's
 * DaoSession on the first getInstance call, so that session must exist by then.
 */
package com.norretia.puzzle.ui;

import com.norretia.puzzle.base.MyApp;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class PuzzleImgUtil {
    private PuzzleImgInfoDao diaryInfo;

    private static PuzzleImgUtil instance = null;

    private PuzzleImgUtil() {
        DaoSession daoSession = MyApp.getInstances().getDaoSession();
        diaryInfo = daoSession.getPuzzleImgInfoDao();
    }

    public static PuzzleImgUtil getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (PuzzleImgUtil.class) {
                if (instance == null)
                    instance = new PuzzleImgUtil();
            }
        }
        return instance;
    }

    /**
     * 插入一条数据 主键重复则为更新数据
     */
    public void addContacts(PuzzleImgInfo pp) {
        // If the entity's id matches an existing row, that row is replaced; with a null id a new
        // row is inserted and the id is assigned.
        diaryInfo.insertOrReplace(pp);
    }

    /**
     * 删除一条数据
     */
    public void deleteContacts(PuzzleImgInfo contact) {
        diaryInfo.delete(contact);
    }

    /**
     * 删除一条数据
     */
    public void deleteContact(long id) {
        // Deleting an id that has no row removes nothing.
        diaryInfo.deleteByKey(id);
    }

    /**
     * 更新单个联系人
     */
    public void updateContacts(PuzzleImgInfo contact) {
        diaryInfo.update(contact);
    }

    /**
     * 查询所有联系人 按Id降序
     */
    public List<PuzzleImgInfo> queryContacts() {
        // Clearing the DAO's cached entities makes the query build fresh objects from the database
        // instead of returning previously loaded instances.
        diaryInfo.detachAll();
        QueryBuilder<PuzzleImgInfo> qb = diaryInfo.queryBuilder();
        // Sorting by id descending puts the most recently inserted rows first, since ids come from
        // AUTOINCREMENT.
        qb.orderDesc(PuzzleImgInfoDao.Properties.Id);
        Query<PuzzleImgInfo> query = qb.build();
        List<PuzzleImgInfo> list = query.list();
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    public List<PuzzleImgInfo> queryContacts(int type) {
        diaryInfo.detachAll();
        QueryBuilder<PuzzleImgInfo> qb = diaryInfo.queryBuilder();
        // Same as the unfiltered query, but only rows whose TYPE column equals type.
        qb.where(PuzzleImgInfoDao.Properties.Type.eq(type));
        qb.orderDesc(PuzzleImgInfoDao.Properties.Id);
        Query<PuzzleImgInfo> query = qb.build();
        List<PuzzleImgInfo> list = query.list();
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    public void deleteAllContact() {
        diaryInfo.deleteAll();
    }

}
