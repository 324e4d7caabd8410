/*
 * Gives callers one DAO per entity and lets the session's generic entity calls find them. For each
 * of the five DAOs, the constructor takes its config from the master's map and sets up the
 * identity scope of the chosen type on that config. It then builds the DAO on the config and
 * registers the DAO under its entity class. clear() empties those five scopes, so later loads
 * build entities anew from the database.
 */
package dao;

import com.drarinex.taltavio.activity.main.rectab.data.RecInfo;
import com.drarinex.taltavio.db.AudioDataDao;
import com.drarinex.taltavio.db.ImageDataDao;
import com.drarinex.taltavio.db.OutboxTaskInfoDao;
import com.drarinex.taltavio.db.RecInfoDao;
import com.drarinex.taltavio.db.VideoDataDao;
import com.drarinex.taltavio.module.data.AudioData;
import com.drarinex.taltavio.module.data.ImageData;
import com.drarinex.taltavio.module.data.VideoData;
import com.drarinex.taltavio.outbox.model.OutboxTaskInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity of the schema, each on its own copy of the master's DaoConfig.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config is kept per DAO so that clear() can still reach each identity scope after
     * construction.
     */
    private final DaoConfig audioDataDaoConfig;
    private final DaoConfig imageDataDaoConfig;
    private final DaoConfig videoDataDaoConfig;
    private final DaoConfig outboxTaskInfoDaoConfig;
    private final DaoConfig recInfoDaoConfig;

    private final AudioDataDao audioDataDao;
    private final ImageDataDao imageDataDao;
    private final VideoDataDao videoDataDao;
    private final OutboxTaskInfoDao outboxTaskInfoDao;
    private final RecInfoDao recInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class the master did not register, and clone would then throw
        // a NullPointerException; DaoMaster registers all five. The scope is set up on the clone,
        // so sessions with different scope types from one master keep separate caches.
        audioDataDaoConfig = daoConfigMap.get(AudioDataDao.class).clone();
        audioDataDaoConfig.initIdentityScope(type);
        imageDataDaoConfig = daoConfigMap.get(ImageDataDao.class).clone();
        imageDataDaoConfig.initIdentityScope(type);
        videoDataDaoConfig = daoConfigMap.get(VideoDataDao.class).clone();
        videoDataDaoConfig.initIdentityScope(type);
        outboxTaskInfoDaoConfig = daoConfigMap.get(OutboxTaskInfoDao.class).clone();
        outboxTaskInfoDaoConfig.initIdentityScope(type);
        recInfoDaoConfig = daoConfigMap.get(RecInfoDao.class).clone();
        recInfoDaoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs' scopes are set, since each DAO takes its
        // finished config along with this session.
        audioDataDao = new AudioDataDao(audioDataDaoConfig, this);
        imageDataDao = new ImageDataDao(imageDataDaoConfig, this);
        videoDataDao = new VideoDataDao(videoDataDaoConfig, this);
        outboxTaskInfoDao = new OutboxTaskInfoDao(outboxTaskInfoDaoConfig, this);
        recInfoDao = new RecInfoDao(recInfoDaoConfig, this);

        // The keys are entity classes, so a generic session call such as insert(entity) finds the
        // DAO from the entity's class.
        registerDao(AudioData.class, audioDataDao);
        registerDao(ImageData.class, imageDataDao);
        registerDao(VideoData.class, videoDataDao);
        registerDao(OutboxTaskInfo.class, outboxTaskInfoDao);
        registerDao(RecInfo.class, recInfoDao);
    }

    /**
     * Only the cached entities go; the rows in the database stay as they are.
     */
    public void clear() {
        audioDataDaoConfig.clearIdentityScope();
        imageDataDaoConfig.clearIdentityScope();
        videoDataDaoConfig.clearIdentityScope();
        outboxTaskInfoDaoConfig.clearIdentityScope();
        recInfoDaoConfig.clearIdentityScope();
    }

    public AudioDataDao getAudioDataDao() {
        return audioDataDao;
    }

    public ImageDataDao getImageDataDao() {
        return imageDataDao;
    }

    public VideoDataDao getVideoDataDao() {
        return videoDataDao;
    }

    public OutboxTaskInfoDao getOutboxTaskInfoDao() {
        return outboxTaskInfoDao;
    }

    public RecInfoDao getRecInfoDao() {
        return recInfoDao;
    }
}
