package weblogic.security.providers.saml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.BeanUpdateFailedException;
import weblogic.descriptor.BeanUpdateRejectedException;
import weblogic.management.configuration.FederationServicesMBean;
import weblogic.security.shared.LoggerWrapper;

/**
 * Passes updates of a federation services bean to the SAML parts registered for it. An update
 * runs in two steps: {@link #prepareUpdate} lets every listener validate the proposed bean; once
 * the bean holds the accepted values, {@link #activateUpdate} lets them apply it.
 */
public final class SAMLBeanUpdateListener {

    /**
     * A SAML part that follows the federation services settings.
     */
    public interface UpdateListener {

        void prepareBeanUpdate(BeanUpdateEvent event) throws BeanUpdateRejectedException;

        void handleBeanUpdate(BeanUpdateEvent event) throws BeanUpdateFailedException;

        void rollbackBeanUpdate(BeanUpdateEvent event);
    }

    /**
     * Guarded by synchronizing on the map itself. Registering a listener twice makes it run twice
     * in each step, and entries are never removed.
     */
    private static final Map<FederationServicesMBean, List<SAMLBeanUpdateListener>> LISTENERS =
        new HashMap<FederationServicesMBean, List<SAMLBeanUpdateListener>>();

    private final UpdateListener listener;
    private final String name;
    private final LoggerWrapper logger;

    private SAMLBeanUpdateListener(UpdateListener listener, String name, LoggerWrapper logger) {
        this.listener = listener;
        this.name = name;
        this.logger = logger;
    }

    /** Registers the listener, known by the name in debug output, for updates of the bean. */
    public static void registerListener(FederationServicesMBean bean, UpdateListener listener,
                                        String name, LoggerWrapper logger) {
        synchronized (LISTENERS) {
            List<SAMLBeanUpdateListener> list = LISTENERS.get(bean);
            if (list == null) {
                list = new ArrayList<SAMLBeanUpdateListener>();
                LISTENERS.put(bean, list);
            }
            list.add(new SAMLBeanUpdateListener(listener, name, logger));
        }
    }

    /**
     * The validation step of an update of the event's source bean. When a listener rejects the
     * proposed bean, the listeners that accepted it roll back and the rejection is thrown.
     */
    public static void prepareUpdate(BeanUpdateEvent event) throws BeanUpdateRejectedException {
        // Holds only the listeners whose prepare succeeded. A rejection therefore rolls back just
        // those, not the one that rejected and not those after it.
        List<SAMLBeanUpdateListener> prepared = new ArrayList<SAMLBeanUpdateListener>();
        // Walks a snapshot, so no lock is held while listeners run, and listeners registered
        // during this update are not called by it.
        for (SAMLBeanUpdateListener l : listenersOf(event)) {
            try {
                l.debug("prepare");
                l.listener.prepareBeanUpdate(event);
                prepared.add(l);
            } catch (BeanUpdateRejectedException e) {
                for (SAMLBeanUpdateListener p : prepared) {
                    p.debug("rollback");
                    p.listener.rollbackBeanUpdate(event);
                }
                throw e;
            }
        }
    }

    /** The apply step of an update, once the source bean holds the accepted values. */
    public static void activateUpdate(BeanUpdateEvent event) throws BeanUpdateFailedException {
        // A failure from one listener ends this step: the listeners before it have applied the
        // update, and those after it are not called.
        for (SAMLBeanUpdateListener l : listenersOf(event)) {
            l.debug("activate");
            l.listener.handleBeanUpdate(event);
        }
    }

    private static List<SAMLBeanUpdateListener> listenersOf(BeanUpdateEvent event) {
        // The copy is made under the lock. A bean with no registrations gives an empty list, so
        // both steps then do nothing.
        synchronized (LISTENERS) {
            List<SAMLBeanUpdateListener> list = LISTENERS.get(event.getSourceBean());
            return list == null ? new ArrayList<SAMLBeanUpdateListener>()
                                : new ArrayList<SAMLBeanUpdateListener>(list);
        }
    }

    private void debug(String step) {
        // The message is built only when debug output is on.
        if (logger.isDebugEnabled()) {
            logger.debug("SAMLBeanUpdateListener: " + step + " update for " + name);
        }
    }
}
