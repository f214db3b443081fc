/*
 * Builds and holds the three DAOs of the local chat store for one database. The constructor clones
 * each DaoConfig from the master's shared map, so each session gets its own identity scope of the
 * requested type. It then creates each DAO on that copy with this session and registers it by
 * entity class, so the session's generic methods find the right DAO. clear() empties only this
 * session's cloned scopes.
 */
package com.valvavio.init.bean.message;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * <p>
 * Holds one DAO per entity of the local chat store. Written in the form greenDAO's generator
 * gives a DaoSession (no generator runs in this build).
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig conversionDaoConfig;
    private final DaoConfig messageTableDaoConfig;
    private final DaoConfig templateTableDaoConfig;

    private final ConversionDao conversionDao;
    private final MessageTableDao messageTableDao;
    private final TemplateTableDao templateTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each DAO class must have been registered in DaoMaster's constructor, otherwise get
        // returns null and clone throws.
        conversionDaoConfig = daoConfigMap.get(ConversionDao.class).clone();
        conversionDaoConfig.initIdentityScope(type);

        messageTableDaoConfig = daoConfigMap.get(MessageTableDao.class).clone();
        messageTableDaoConfig.initIdentityScope(type);

        templateTableDaoConfig = daoConfigMap.get(TemplateTableDao.class).clone();
        templateTableDaoConfig.initIdentityScope(type);

        // The DAOs are created after the scopes are initialised, so each DAO picks up its scope
        // from the config.
        conversionDao = new ConversionDao(conversionDaoConfig, this);
        messageTableDao = new MessageTableDao(messageTableDaoConfig, this);
        templateTableDao = new TemplateTableDao(templateTableDaoConfig, this);

        // Maps entity classes to DAOs for the session's class-based calls such as insert and load.
        registerDao(Conversion.class, conversionDao);
        registerDao(MessageTable.class, messageTableDao);
        registerDao(TemplateTable.class, templateTableDao);
    }

    /**
     * Empties the identity scopes, so later reads load fresh entities from the database.
     */
    public void clear() {
        conversionDaoConfig.clearIdentityScope();
        messageTableDaoConfig.clearIdentityScope();
        templateTableDaoConfig.clearIdentityScope();
    }

    public ConversionDao getConversionDao() {
        return conversionDao;
    }

    public MessageTableDao getMessageTableDao() {
        return messageTableDao;
    }

    public TemplateTableDao getTemplateTableDao() {
        return templateTableDao;
    }

}
