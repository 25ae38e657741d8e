package weblogic.j2ee.descriptor;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.InvalidAttributeValueException;

import weblogic.descriptor.BeanAlreadyExistsException;
import weblogic.descriptor.BeanRemoveRejectedException;
import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.beangen.LegalChecks;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.utils.collections.ArrayIterator;
import weblogic.utils.collections.CombinedIterator;

/**
 * Descriptor bean for a session element. Each property has a fixed index from 0 to 21; the same
 * number must be used in _isSet, _postSet, _initializeProperty, _getElementName, both schema
 * helpers and Helper, or set-tracking, copying and diffing will act on the wrong property.
 */
public class SessionBeanBeanImpl extends EnterpriseBeanBeanImpl implements SessionBeanBean, Serializable {

    private String[] _Descriptions;
    private String[] _DisplayNames;
    private String _EjbClass;
    private EjbLocalRefBean[] _EjbLocalRefs;
    private String _EjbName;
    private EjbRefBean[] _EjbRefs;
    private EnvEntryBean[] _EnvEntries;
    private String _Home;
    private IconBean[] _Icons;
    private String _Id;
    private String _Local;
    private String _LocalHome;
    private MessageDestinationRefBean[] _MessageDestinationRefs;
    private String _Remote;
    private ResourceEnvRefBean[] _ResourceEnvRefs;
    private ResourceRefBean[] _ResourceRefs;
    private SecurityIdentityBean _SecurityIdentity;
    private SecurityRoleRefBean[] _SecurityRoleRefs;
    private String _ServiceEndpoint;
    private ServiceRefBean[] _ServiceRefs;
    private String _SessionType;
    private String _TransactionType;
	private static SchemaHelper2 _schemaHelper = new SchemaHelper2();

    public SessionBeanBeanImpl() {
        _initializeProperty(-1);
    }

    public SessionBeanBeanImpl(DescriptorBean parent, int initialTransient) {
        super(parent, initialTransient);
        _initializeProperty(-1);
    }

    /**
     * Get the descriptions for this bean
     * <p/><p>
     * The description element is used by the ejb Deployment Tool
     * to provide a description of the enclosing enterprise bean.
     * <p/>
     */
    public String[] getDescriptions() { return _Descriptions; }

    public boolean isDescriptionsSet() {
        return _isSet(0);
    }

    public void addDescription(String param0) {
        // Null elements are rejected before any change is made.
        _getHelper()._ensureNonNull(param0);
        String[] old = this.getDescriptions();
        String[] _new;
        // While the descriptions are unset, the first add replaces the default instead of
        // appending to it.
        if (_isSet(0)) {
            _new = (String[])_getHelper()._extendArray(old, String.class, param0);
        } else {
            _new = new String[]{param0};
        }

        try {
            setDescriptions(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
    public void removeDescription(String param0) {
        String[] old = getDescriptions();
        String[] _new = (String[])_getHelper()._removeElement(old, String.class, param0);
        // The setter is called only when an element was actually removed, so removing an absent
        // value leaves the set flag unchanged.
        if(_new.length != old.length) {
            try {
                setDescriptions(_new);
            } catch(Exception e) {
                if(e instanceof RuntimeException) { throw (RuntimeException) e; }
                else throw new UndeclaredThrowableException(e);
            }
        }
    }

    /**
     * Set the descriptions for this bean
     * <p/><p>
     * The description element is used by the ejb Deployment Tool
     * to provide a description of the enclosing enterprise bean.
     * <p/>
     * @param param0 The descriptions for this bean
     */
    public void setDescriptions(String[] param0) {
        // A null argument becomes an empty array, and each element is trimmed before it is stored.
        param0 = param0 == null ? new String [0] : param0;
        param0 = _getHelper()._trimElements(param0);

        String [] _oldVal = _Descriptions;
        _Descriptions = param0;
        _postSet(0, _oldVal, param0);
    }

    /**
     * Get the displayNames for this bean
     * <p/><p>
     * The display-name element is used by a GUI Deployment Tool
     * to provide a display of the enclosing
     * enterprise bean when it is inserted
     * into a GUI tree view.
     * 
     * </p>
     * <p/>
     */
    public String[] getDisplayNames() { return _DisplayNames; }

    public boolean isDisplayNamesSet() {
        return _isSet(1);
    }

    public void addDisplayName(String param0) {
        _getHelper()._ensureNonNull(param0);
        String[] old = this.getDisplayNames();
        String[] _new;
        if (_isSet(1)) {
            _new = (String[])_getHelper()._extendArray(old, String.class, param0);
        } else {
            _new = new String[]{param0};
        }

        try {
            setDisplayNames(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
    public void removeDisplayName(String param0) {
        String[] old = getDisplayNames();
        String[] _new = (String[])_getHelper()._removeElement(old, String.class, param0);
        if(_new.length != old.length) {
            try {
                setDisplayNames(_new);
            } catch(Exception e) {
                if(e instanceof RuntimeException) { throw (RuntimeException) e; }
                else throw new UndeclaredThrowableException(e);
            }
        }
    }

    /**
     * Set the displayNames for this bean
     * <p/><p>
     * The display-name element is used by a GUI Deployment Tool
     * to provide a display of the enclosing
     * enterprise bean when it is inserted
     * into a GUI tree view.
     * 
     * </p>
     * <p/>
     * @param param0 The displayNames for this bean
     */
    public void setDisplayNames(String[] param0) {
        param0 = param0 == null ? new String [0] : param0;
        param0 = _getHelper()._trimElements(param0);

        String [] _oldVal = _DisplayNames;
        _DisplayNames = param0;
        _postSet(1, _oldVal, param0);
    }

    /**
     * Add a icon for this bean
     * @param param0 The icon to add
     */
    public void addIcon(IconBean param0) {
        _getHelper()._ensureNonNull(param0);
        // Adding a bean that is already a child under this property does nothing, so an icon never
        // appears twice.
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 2)) {
          return;
        }
        IconBean[] old = this.getIcons();
        IconBean[] _new;
        // While the property is unset the old array holds only defaults, so the list starts over
        // with just this element instead of being extended.
        if (_isSet(2)) {
            _new = (IconBean[])_getHelper()._extendArray(old, IconBean.class, param0);
        } else {
            _new = new IconBean[]{param0};
        }

        try {
            setIcons(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    public IconBean[] getIcons() { return _Icons; }

    public boolean isIconsSet() {
        return _isSet(2);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeIcon(IconBean param0) {
        destroyIcon(param0);
    }
    /**
     * Set the icons for this bean
     * @param param0 The icons for this bean
     */
public void setIcons(IconBean[] param0) throws InvalidAttributeValueException {
        // A null argument is stored as an empty array, so the getters never return null.
        param0 = param0 == null ? new IconBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          // Only beans that become newly parented here are registered and post-created, so setting
          // the array again with the same children does not register them twice.
          if (_setParent(existingSubBean, this, 2)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        IconBean[] _oldVal = _Icons;
        _Icons = param0;
        _postSet(2, _oldVal, param0);
    }

    public IconBean createIcon() {
        // The new bean is created with this bean as its parent and then added through addIcon, so
        // that it is registered and marked as set.
        IconBeanImpl _val = new IconBeanImpl(this, -1);
        try {
            addIcon(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Delete the icon removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The icon to delete
     */
    public void destroyIcon(IconBean param0) {
        try {
            // Before anything is removed, the argument is checked to be a possible child under
            // index 2.
            _checkIsPotentialChild(param0, 2);

        IconBean[] _old = this.getIcons();
        IconBean[] _new = (IconBean[])_getHelper()._removeElement(_old, IconBean.class, param0);
        // When the icon is not in the list, this returns without any change and does not
        // unregister anything.
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setIcons(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Get the ejbName for this bean
     * <p/><p>
     * The ejb-name element specifies the name for an enterprise bean.
     * <p/>
     */
    public String getEjbName() { return _EjbName; }

    public boolean isEjbNameSet() {
        return _isSet(3);
    }

    /**
     * Set the ejbName for this bean
     * <p/><p>
     * The ejb-name element specifies the name for an enterprise bean.
     * <p/>
     * @param param0 The ejbName for this bean
     */
    public void setEjbName(String param0) {
        // Surrounding whitespace is trimmed, and null is kept as null.
        param0 = param0 == null ? null : param0.trim();

        String _oldVal = _EjbName;
        _EjbName = param0;
        _postSet(3, _oldVal, param0);
    }

    /**
     * Get the ejbClass for this bean
     * <p/><p>
     * The ejb-class element contains the name of the enterprise bean's class.
     * <p/>
     */
    public String getEjbClass() { return _EjbClass; }

    /**
     * Get the home for this bean
     * <p/><p>
     * The home element contains the fully-qualified name of the
     * enterprise bean's home interface.
     * <p/>
     */
    public String getHome() { return _Home; }

    public boolean isEjbClassSet() {
        return _isSet(4);
    }

    public boolean isHomeSet() {
        return _isSet(12);
    }

    /**
     * Set the ejbClass for this bean
     * <p/><p>
     * The ejb-class element contains the name of the enterprise bean's class.
     * <p/>
     * @param param0 The ejbClass for this bean
     */
    public void setEjbClass(String param0) {
        param0 = param0 == null ? null : param0.trim();

        String _oldVal = _EjbClass;
        _EjbClass = param0;
        _postSet(4, _oldVal, param0);
    }

    /**
     * Set the home for this bean
     * <p/><p>
     * The home element contains the fully-qualified name of the
     * enterprise bean's home interface.
     * <p/>
     * @param param0 The home for this bean
     */
    public void setHome(String param0) {
        param0 = param0 == null ? null : param0.trim();

        String _oldVal = _Home;
        _Home = param0;
        _postSet(12, _oldVal, param0);
    }

    /**
     * Add a envEntry for this bean
     * @param param0 The envEntry to add
     */
    public void addEnvEntry(EnvEntryBean param0) {
        _getHelper()._ensureNonNull(param0);
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 5)) {
          return;
        }
        EnvEntryBean[] old = this.getEnvEntries();
        EnvEntryBean[] _new;
        if (_isSet(5)) {
            _new = (EnvEntryBean[])_getHelper()._extendArray(old, EnvEntryBean.class, param0);
        } else {
            _new = new EnvEntryBean[]{param0};
        }

        try {
            setEnvEntries(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    public EnvEntryBean[] getEnvEntries() { return _EnvEntries; }

    public boolean isEnvEntriesSet() {
        return _isSet(5);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeEnvEntry(EnvEntryBean param0) {
        destroyEnvEntry(param0);
    }
    /**
     * Set the envEntries for this bean
     * @param param0 The envEntries for this bean
     */
public void setEnvEntries(EnvEntryBean[] param0) throws InvalidAttributeValueException {
        param0 = param0 == null ? new EnvEntryBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          if (_setParent(existingSubBean, this, 5)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        EnvEntryBean[] _oldVal = _EnvEntries;
        _EnvEntries = param0;
        _postSet(5, _oldVal, param0);
    }

    public EnvEntryBean createEnvEntry() {
        EnvEntryBeanImpl _val = new EnvEntryBeanImpl(this, -1);
        try {
            addEnvEntry(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Get the remote for this bean
     * <p/><p>
     * The remote element contains the fully-qualified name of the
     * enterprise bean's remote interface.
     * <p/>
     */
    public String getRemote() { return _Remote; }

    public boolean isRemoteSet() {
        return _isSet(13);
    }

    /**
     * Set the remote for this bean
     * <p/><p>
     * The remote element contains the fully-qualified name of the
     * enterprise bean's remote interface.
     * <p/>
     * @param param0 The remote for this bean
     */
    public void setRemote(String param0) {
        param0 = param0 == null ? null : param0.trim();

        String _oldVal = _Remote;
        _Remote = param0;
        _postSet(13, _oldVal, param0);
    }

    /**
     * Delete the envEntry removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The envEntry to delete
     */
    public void destroyEnvEntry(EnvEntryBean param0) {
        try {
            _checkIsPotentialChild(param0, 5);

        EnvEntryBean[] _old = this.getEnvEntries();
        EnvEntryBean[] _new = (EnvEntryBean[])_getHelper()._removeElement(_old, EnvEntryBean.class, param0);
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setEnvEntries(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Get the localHome for this bean
     * <p/><p>
     * The local-home element contains the fully-qualified name of the
     * enterprise bean's local home interface.
     * <p/>
     */
    public String getLocalHome() { return _LocalHome; }

    public boolean isLocalHomeSet() {
        return _isSet(14);
    }

    /**
     * Add a ejbRef for this bean
     * @param param0 The ejbRef to add
     */
    public void addEjbRef(EjbRefBean param0) {
        _getHelper()._ensureNonNull(param0);
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 6)) {
          return;
        }
        EjbRefBean[] old = this.getEjbRefs();
        EjbRefBean[] _new;
        if (_isSet(6)) {
            _new = (EjbRefBean[])_getHelper()._extendArray(old, EjbRefBean.class, param0);
        } else {
            _new = new EjbRefBean[]{param0};
        }

        try {
            setEjbRefs(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    public EjbRefBean[] getEjbRefs() { return _EjbRefs; }

    public boolean isEjbRefsSet() {
        return _isSet(6);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeEjbRef(EjbRefBean param0) {
        destroyEjbRef(param0);
    }
    /**
     * Set the ejbRefs for this bean
     * @param param0 The ejbRefs for this bean
     */
public void setEjbRefs(EjbRefBean[] param0) throws InvalidAttributeValueException {
        param0 = param0 == null ? new EjbRefBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          if (_setParent(existingSubBean, this, 6)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        EjbRefBean[] _oldVal = _EjbRefs;
        _EjbRefs = param0;
        _postSet(6, _oldVal, param0);
    }

    /**
     * Set the localHome for this bean
     * <p/><p>
     * The local-home element contains the fully-qualified name of the
     * enterprise bean's local home interface.
     * <p/>
     * @param param0 The localHome for this bean
     */
    public void setLocalHome(String param0) {
        param0 = param0 == null ? null : param0.trim();

        String _oldVal = _LocalHome;
        _LocalHome = param0;
        _postSet(14, _oldVal, param0);
    }

    public EjbRefBean createEjbRef() {
        EjbRefBeanImpl _val = new EjbRefBeanImpl(this, -1);
        try {
            addEjbRef(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Get the local for this bean
     * <p/><p>
     * The local element contains the fully-qualified name of the
     * enterprise bean's local interface.
     * <p/>
     */
    public String getLocal() { return _Local; }

    public boolean isLocalSet() {
        return _isSet(15);
    }

    /**
     * Delete the ejbRef removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The ejbRef to delete
     */
    public void destroyEjbRef(EjbRefBean param0) {
        try {
            _checkIsPotentialChild(param0, 6);

        EjbRefBean[] _old = this.getEjbRefs();
        EjbRefBean[] _new = (EjbRefBean[])_getHelper()._removeElement(_old, EjbRefBean.class, param0);
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setEjbRefs(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Set the local for this bean
     * <p/><p>
     * The local element contains the fully-qualified name of the
     * enterprise bean's local interface.
     * <p/>
     * @param param0 The local for this bean
     */
    public void setLocal(String param0) {
        param0 = param0 == null ? null : param0.trim();

        String _oldVal = _Local;
        _Local = param0;
        _postSet(15, _oldVal, param0);
    }

    /**
     * Add a ejbLocalRef for this bean
     * @param param0 The ejbLocalRef to add
     */
    public void addEjbLocalRef(EjbLocalRefBean param0) {
        _getHelper()._ensureNonNull(param0);
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 7)) {
          return;
        }
        EjbLocalRefBean[] old = this.getEjbLocalRefs();
        EjbLocalRefBean[] _new;
        if (_isSet(7)) {
            _new = (EjbLocalRefBean[])_getHelper()._extendArray(old, EjbLocalRefBean.class, param0);
        } else {
            _new = new EjbLocalRefBean[]{param0};
        }

        try {
            setEjbLocalRefs(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    public EjbLocalRefBean[] getEjbLocalRefs() { return _EjbLocalRefs; }

    /**
     * <p/><p>
     * The service-endpoint element contains the fully-qualified name of
     * the enterprise bean's web service endpoint interface.
     * </p>
     * <p/></p>
     */
    public String getServiceEndpoint() { return _ServiceEndpoint; }

    /**
     * Returns true if this instance MAY have data for the
     * EjbLocalRefs property
     * <p/>
     */
    public boolean isEjbLocalRefsSet() {
        return _isSet(7);
    }

    /**
     * Returns true if this instance MAY have data for the
     * ServiceEndpoint property
     * <p/>
     */
    public boolean isServiceEndpointSet() {
        return _isSet(16);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeEjbLocalRef(EjbLocalRefBean param0) {
        destroyEjbLocalRef(param0);
    }
    /**
     * Set the ejbLocalRefs for this bean
     * @param param0 The ejbLocalRefs for this bean
     */
public void setEjbLocalRefs(EjbLocalRefBean[] param0) throws InvalidAttributeValueException {
        param0 = param0 == null ? new EjbLocalRefBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          if (_setParent(existingSubBean, this, 7)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        EjbLocalRefBean[] _oldVal = _EjbLocalRefs;
        _EjbLocalRefs = param0;
        _postSet(7, _oldVal, param0);
    }

    public EjbLocalRefBean createEjbLocalRef() {
        EjbLocalRefBeanImpl _val = new EjbLocalRefBeanImpl(this, -1);
        try {
            addEjbLocalRef(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Set the serviceEndpoint for this bean
     * <p/><p>
     * The service-endpoint element contains the fully-qualified name of
     * the enterprise bean's web service endpoint interface.
     * </p>
     * <p/></p>
     * @param param0 The serviceEndpoint for this bean
     */
    public void setServiceEndpoint(String param0) {
        param0 = param0 == null ? null : param0.trim();

        String _oldVal = _ServiceEndpoint;
        _ServiceEndpoint = param0;
        _postSet(16, _oldVal, param0);
    }

    /**
     * Delete the ejbLocalRef removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The ejbLocalRef to delete
     */
    public void destroyEjbLocalRef(EjbLocalRefBean param0) {
        try {
            _checkIsPotentialChild(param0, 7);

        EjbLocalRefBean[] _old = this.getEjbLocalRefs();
        EjbLocalRefBean[] _new = (EjbLocalRefBean[])_getHelper()._removeElement(_old, EjbLocalRefBean.class, param0);
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setEjbLocalRefs(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Adds a service-ref for this bean
     * @param param0 The service-ref to add
     */
    public void addServiceRef(ServiceRefBean param0) {
        _getHelper()._ensureNonNull(param0);
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 8)) {
          return;
        }
        ServiceRefBean[] old = this.getServiceRefs();
        ServiceRefBean[] _new;
        if (_isSet(8)) {
            _new = (ServiceRefBean[])_getHelper()._extendArray(old, ServiceRefBean.class, param0);
        } else {
            _new = new ServiceRefBean[]{param0};
        }

        try {
            setServiceRefs(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * <p/><p>
     * The service-ref element declares a reference to a Web
     * service. It contains optional description, display name and
     * icons, a declaration of the required Service interface,
     * an optional WSDL document location, an optional set
     * of JAX-RPC mappings, an optional QName for the service
     * element, an optional set of Service Endpoint Interfaces
     * to be resolved by the container to a WSDL port, and an
     * optional set of handlers.
     * </p>
     * <p/></p>
     */
    public ServiceRefBean[] getServiceRefs() { return _ServiceRefs; }

    /**
     * Returns true if this instance MAY have data for the
     * ServiceRefs property
     * <p/>
     */
    public boolean isServiceRefsSet() {
        return _isSet(8);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeServiceRef(ServiceRefBean param0) {
        destroyServiceRef(param0);
    }
    /**
     * Set the serviceRefs for this bean
     * <p/><p>
     * The service-ref element declares a reference to a Web
     * service. It contains optional description, display name and
     * icons, a declaration of the required Service interface,
     * an optional WSDL document location, an optional set
     * of JAX-RPC mappings, an optional QName for the service
     * element, an optional set of Service Endpoint Interfaces
     * to be resolved by the container to a WSDL port, and an
     * optional set of handlers.
     * </p>
     * <p/></p>
     * @param param0 The serviceRefs for this bean
     */
public void setServiceRefs(ServiceRefBean[] param0) throws InvalidAttributeValueException {
        param0 = param0 == null ? new ServiceRefBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          if (_setParent(existingSubBean, this, 8)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        ServiceRefBean[] _oldVal = _ServiceRefs;
        _ServiceRefs = param0;
        _postSet(8, _oldVal, param0);
    }

    public ServiceRefBean createServiceRef() {
        ServiceRefBeanImpl _val = new ServiceRefBeanImpl(this, -1);
        try {
            addServiceRef(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Get the sessionType for this bean
     * <p/><p>
     * The session-type element declares the session bean's
     * session type.  The session type is Stateful or Stateless.
     * <p/>
     */
    public String getSessionType() { return _SessionType; }

    public boolean isSessionTypeSet() {
        return _isSet(17);
    }

    /**
     * Delete the serviceRef removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The serviceRef to delete
     */
    public void destroyServiceRef(ServiceRefBean param0) {
        try {
            _checkIsPotentialChild(param0, 8);

        ServiceRefBean[] _old = this.getServiceRefs();
        ServiceRefBean[] _new = (ServiceRefBean[])_getHelper()._removeElement(_old, ServiceRefBean.class, param0);
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setServiceRefs(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Set the sessionType for this bean
     * <p/><p>
     * The session-type element declares the session bean's
     * session type.  The session type is Stateful or Stateless.
     * <p/>
     * @param param0 The sessionType for this bean
     * @exception java.lang.IllegalArgumentException If param0 is an illegal value
     */
    public void setSessionType(String param0) {
        // After trimming, the value must be exactly "Stateful" or "Stateless". Anything else fails
        // in checkInEnum with an IllegalArgumentException, before the field is changed.
        param0 = LegalChecks.checkInEnum( "SessionType", param0 == null ? null : param0.trim(), new String[]{ "Stateful", "Stateless" });

        String _oldVal = _SessionType;
        _SessionType = param0;
        _postSet(17, _oldVal, param0);
    }

    /**
     * Adds a resource-ref for this bean
     * @param param0 The resource-ref to add
     */
    public void addResourceRef(ResourceRefBean param0) {
        _getHelper()._ensureNonNull(param0);
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 9)) {
          return;
        }
        ResourceRefBean[] old = this.getResourceRefs();
        ResourceRefBean[] _new;
        if (_isSet(9)) {
            _new = (ResourceRefBean[])_getHelper()._extendArray(old, ResourceRefBean.class, param0);
        } else {
            _new = new ResourceRefBean[]{param0};
        }

        try {
            setResourceRefs(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    public ResourceRefBean[] getResourceRefs() { return _ResourceRefs; }

    /**
     * Get the transactionType for this bean
     * <p/><p>
     * The transaction-type element specifies an enterprise bean's
     * transaction management type.
     * <p/>
     */
    public String getTransactionType() { return _TransactionType; }

    /**
     * Returns true if this instance MAY have data for the
     * ResourceRefs property
     * <p/>
     */
    public boolean isResourceRefsSet() {
        return _isSet(9);
    }

    public boolean isTransactionTypeSet() {
        return _isSet(18);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeResourceRef(ResourceRefBean param0) {
        destroyResourceRef(param0);
    }
    /**
     * Set the resourceRefs for this bean
     * @param param0 The resourceRefs for this bean
     */
public void setResourceRefs(ResourceRefBean[] param0) throws InvalidAttributeValueException {
        param0 = param0 == null ? new ResourceRefBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          if (_setParent(existingSubBean, this, 9)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        ResourceRefBean[] _oldVal = _ResourceRefs;
        _ResourceRefs = param0;
        _postSet(9, _oldVal, param0);
    }

    /**
     * Set the transactionType for this bean
     * <p/><p>
     * The transaction-type element specifies an enterprise bean's
     * transaction management type.
     * <p/>
     * @param param0 The transactionType for this bean
     * @exception java.lang.IllegalArgumentException If param0 is an illegal value
     */
    public void setTransactionType(String param0) {
        // Only "Bean" and "Container" are accepted, after trimming.
        param0 = LegalChecks.checkInEnum( "TransactionType", param0 == null ? null : param0.trim(), new String[]{ "Bean", "Container" });

        String _oldVal = _TransactionType;
        _TransactionType = param0;
        _postSet(18, _oldVal, param0);
    }

    public ResourceRefBean createResourceRef() {
        ResourceRefBeanImpl _val = new ResourceRefBeanImpl(this, -1);
        try {
            addResourceRef(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }



    /**
     * Delete the resourceRef removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The resourceRef to delete
     */
    public void destroyResourceRef(ResourceRefBean param0) {
        try {
            _checkIsPotentialChild(param0, 9);

        ResourceRefBean[] _old = this.getResourceRefs();
        ResourceRefBean[] _new = (ResourceRefBean[])_getHelper()._removeElement(_old, ResourceRefBean.class, param0);
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setResourceRefs(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Add a resourceEnvRef for this bean
     * @param param0 The resourceEnvRef to add
     */
    public void addResourceEnvRef(ResourceEnvRefBean param0) {
        _getHelper()._ensureNonNull(param0);
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 10)) {
          return;
        }
        ResourceEnvRefBean[] old = this.getResourceEnvRefs();
        ResourceEnvRefBean[] _new;
        if (_isSet(10)) {
            _new = (ResourceEnvRefBean[])_getHelper()._extendArray(old, ResourceEnvRefBean.class, param0);
        } else {
            _new = new ResourceEnvRefBean[]{param0};
        }

        try {
            setResourceEnvRefs(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    public ResourceEnvRefBean[] getResourceEnvRefs() { return _ResourceEnvRefs; }

    public boolean isResourceEnvRefsSet() {
        return _isSet(10);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeResourceEnvRef(ResourceEnvRefBean param0) {
        destroyResourceEnvRef(param0);
    }
    /**
     * Set the resourceEnvRefs for this bean
     * @param param0 The resourceEnvRefs for this bean
     */
public void setResourceEnvRefs(ResourceEnvRefBean[] param0) throws InvalidAttributeValueException {
        param0 = param0 == null ? new ResourceEnvRefBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          if (_setParent(existingSubBean, this, 10)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        ResourceEnvRefBean[] _oldVal = _ResourceEnvRefs;
        _ResourceEnvRefs = param0;
        _postSet(10, _oldVal, param0);
    }

    public ResourceEnvRefBean createResourceEnvRef() {
        ResourceEnvRefBeanImpl _val = new ResourceEnvRefBeanImpl(this, -1);
        try {
            addResourceEnvRef(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Delete the resourceEnvRef removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The resourceEnvRef to delete
     */
    public void destroyResourceEnvRef(ResourceEnvRefBean param0) {
        try {
            _checkIsPotentialChild(param0, 10);

        ResourceEnvRefBean[] _old = this.getResourceEnvRefs();
        ResourceEnvRefBean[] _new = (ResourceEnvRefBean[])_getHelper()._removeElement(_old, ResourceEnvRefBean.class, param0);
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setResourceEnvRefs(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Add a messageDestinationRef for this bean
     * <p/><p>
     * The message-destination-ref element contains a declaration
     * of an enterprise bean's reference to an message destination
     * associated with a resource in enterprise bean's environment.
     * It consists of:
     *  - an optional description
     *  - the message destination reference name
     *  - an optional message destination type
     *  - an optional specification as to whether the
     *    destination is used for consuming or producing
     *    messages, or both
     *  - an optional link to a message destination
     * <p/>
     * <p>Example:</p>
     * 
     * <blockquote><pre>
     * 
     * &lt;message-destination-ref&gt;
     *      &lt;message-destination-ref-name&gt;jms/StockQueue&lt;/message-destination-ref-name&gt;
     *      &lt;message-destination-type&gt;javax.jms.Queue&lt;/message-destination-type&gt;
     *      &lt;message-destination-usage&gt;Consumes&lt;/message-destination-usage&gt;
     *      &lt;message-destination-link&gt;CorporateStocks&lt;/message-destination-link&gt;
     * &lt;/message-destination-ref&gt;
     * </pre></blockquote>
     * <p/>
     * @param param0 The messageDestinationRef to add
     */
    public void addMessageDestinationRef(MessageDestinationRefBean param0) {
        _getHelper()._ensureNonNull(param0);
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 11)) {
          return;
        }
        MessageDestinationRefBean[] old = this.getMessageDestinationRefs();
        MessageDestinationRefBean[] _new;
        if (_isSet(11)) {
            _new = (MessageDestinationRefBean[])_getHelper()._extendArray(old, MessageDestinationRefBean.class, param0);
        } else {
            _new = new MessageDestinationRefBean[]{param0};
        }

        try {
            setMessageDestinationRefs(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * <p/><p>
     * The message-destination-ref element contains a declaration
     * of an enterprise bean's reference to an message destination
     * associated with a resource in enterprise bean's environment.
     * It consists of:
     *  - an optional description
     *  - the message destination reference name
     *  - an optional message destination type
     *  - an optional specification as to whether the
     *    destination is used for consuming or producing
     *    messages, or both
     *  - an optional link to a message destination
     * <p/>
     * <p>Example:</p>
     * 
     * <blockquote><pre>
     * 
     * &lt;message-destination-ref&gt;
     *      &lt;message-destination-ref-name&gt;jms/StockQueue&lt;/message-destination-ref-name&gt;
     *      &lt;message-destination-type&gt;javax.jms.Queue&lt;/message-destination-type&gt;
     *      &lt;message-destination-usage&gt;Consumes&lt;/message-destination-usage&gt;
     *      &lt;message-destination-link&gt;CorporateStocks&lt;/message-destination-link&gt;
     * &lt;/message-destination-ref&gt;
     * </pre></blockquote>
     * <p/>
     */
    public MessageDestinationRefBean[] getMessageDestinationRefs() { return _MessageDestinationRefs; }

    /**
     * Returns true if this instance MAY have data for the
     * MessageDestinationRefs property
     * <p/>
     */
    public boolean isMessageDestinationRefsSet() {
        return _isSet(11);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeMessageDestinationRef(MessageDestinationRefBean param0) {
        destroyMessageDestinationRef(param0);
    }
    /**
     * Set the messageDestinationRefs for this bean
     * <p/><p>
     * The message-destination-ref element contains a declaration
     * of an enterprise bean's reference to an message destination
     * associated with a resource in enterprise bean's environment.
     * It consists of:
     *  - an optional description
     *  - the message destination reference name
     *  - an optional message destination type
     *  - an optional specification as to whether the
     *    destination is used for consuming or producing
     *    messages, or both
     *  - an optional link to a message destination
     * <p/>
     * <p>Example:</p>
     * 
     * <blockquote><pre>
     * 
     * &lt;message-destination-ref&gt;
     *      &lt;message-destination-ref-name&gt;jms/StockQueue&lt;/message-destination-ref-name&gt;
     *      &lt;message-destination-type&gt;javax.jms.Queue&lt;/message-destination-type&gt;
     *      &lt;message-destination-usage&gt;Consumes&lt;/message-destination-usage&gt;
     *      &lt;message-destination-link&gt;CorporateStocks&lt;/message-destination-link&gt;
     * &lt;/message-destination-ref&gt;
     * </pre></blockquote>
     * <p/>
     * @param param0 The messageDestinationRefs for this bean
     */
public void setMessageDestinationRefs(MessageDestinationRefBean[] param0) throws InvalidAttributeValueException {
        param0 = param0 == null ? new MessageDestinationRefBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          if (_setParent(existingSubBean, this, 11)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        MessageDestinationRefBean[] _oldVal = _MessageDestinationRefs;
        _MessageDestinationRefs = param0;
        _postSet(11, _oldVal, param0);
    }

    public MessageDestinationRefBean createMessageDestinationRef() {
        MessageDestinationRefBeanImpl _val = new MessageDestinationRefBeanImpl(this, -1);
        try {
            addMessageDestinationRef(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Delete the messageDestinationRef removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The messageDestinationRef to delete
     */
    public void destroyMessageDestinationRef(MessageDestinationRefBean param0) {
        try {
            _checkIsPotentialChild(param0, 11);

        MessageDestinationRefBean[] _old = this.getMessageDestinationRefs();
        MessageDestinationRefBean[] _new = (MessageDestinationRefBean[])_getHelper()._removeElement(_old, MessageDestinationRefBean.class, param0);
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setMessageDestinationRefs(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * <p/><p>
     * The security-role-ref element contains the declaration
     * of a security role reference in the code of the
     * enterprise bean's code. The declaration consists of an
     * optional description, the security role name used in the
     * code, and an optional link to a security role. If the
     * security role is not specified, the Deployer must choose
     * an appropriate security role.
     * </p>
     * <p/></p>
     */
    public void addSecurityRoleRef(SecurityRoleRefBean param0) {
        _getHelper()._ensureNonNull(param0);
        if (((AbstractDescriptorBean)param0).isChildProperty(this, 19)) {
          return;
        }
        SecurityRoleRefBean[] old = this.getSecurityRoleRefs();
        SecurityRoleRefBean[] _new;
        if (_isSet(19)) {
            _new = (SecurityRoleRefBean[])_getHelper()._extendArray(old, SecurityRoleRefBean.class, param0);
        } else {
            _new = new SecurityRoleRefBean[]{param0};
        }

        try {
            setSecurityRoleRefs(_new);
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * <p/><p>
     * The security-role-ref element contains the declaration
     * of a security role reference in the code of the
     * enterprise bean's code. The declaration consists of an
     * optional description, the security role name used in the
     * code, and an optional link to a security role. If the
     * security role is not specified, the Deployer must choose
     * an appropriate security role.
     * </p>
     * <p/></p>
     */
    public SecurityRoleRefBean[] getSecurityRoleRefs() { return _SecurityRoleRefs; }

    /**
     * Returns true if this instance MAY have data for the
     * SecurityRoleRefs property
     * <p/>
     */
    public boolean isSecurityRoleRefsSet() {
        return _isSet(19);
    }

    /**
     * Removes the given entry from this bean.
     * <p/>
     */
public void removeSecurityRoleRef(SecurityRoleRefBean param0) {
        destroySecurityRoleRef(param0);
    }
    /**
     * Set the securityRoleRefs for this bean
     * <p/><p>
     * The security-role-ref element contains the declaration
     * of a security role reference in the code of the
     * enterprise bean's code. The declaration consists of an
     * optional description, the security role name used in the
     * code, and an optional link to a security role. If the
     * security role is not specified, the Deployer must choose
     * an appropriate security role.
     * </p>
     * <p/></p>
     * @param param0 The securityRoleRefs for this bean
     */
public void setSecurityRoleRefs(SecurityRoleRefBean[] param0) throws InvalidAttributeValueException {
        param0 = param0 == null ? new SecurityRoleRefBeanImpl [0] : param0;
        // Register each bean in param0 as a child of this bean
        AbstractDescriptorBean existingSubBean = null;
        for (int i = 0; i < param0.length; i++) {
          existingSubBean = (AbstractDescriptorBean) param0[i];
          if (_setParent(existingSubBean, this, 19)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        SecurityRoleRefBean[] _oldVal = _SecurityRoleRefs;
        _SecurityRoleRefs = param0;
        _postSet(19, _oldVal, param0);
    }

    /**
     * <p/><p>
     * The security-identity element specifies whether the caller's security identity
     * is to be used for the execution of the methods of the enterprise bean or
     * whether a specific run-as identity is to be used.
     * </p>
     * <p/>
     * @return null on getter would indicate that the value had not been set.
     */
    public SecurityIdentityBean getSecurityIdentity() { return _SecurityIdentity; }

    /**
     * Returns true if this instance MAY have data for the
     * SecurityIdentity property
     * <p/>
     */
    public boolean isSecurityIdentitySet() {
        return _isSet(20);
    }

    public SecurityRoleRefBean createSecurityRoleRef() {
        SecurityRoleRefBeanImpl _val = new SecurityRoleRefBeanImpl(this, -1);
        try {
            addSecurityRoleRef(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }


    /**
     * Delete the securityRoleRef removing it from any lists it may have belonged to.
     * Fails if other beans still reference it.
     * @param param0 The securityRoleRef to delete
     */
    public void destroySecurityRoleRef(SecurityRoleRefBean param0) {
        try {
            _checkIsPotentialChild(param0, 19);

        SecurityRoleRefBean[] _old = this.getSecurityRoleRefs();
        SecurityRoleRefBean[] _new = (SecurityRoleRefBean[])_getHelper()._removeElement(_old, SecurityRoleRefBean.class, param0);
        if (_old.length == _new.length) {
            return;
        }
        // Unregister the bean; refuse if other beans still reference it
        _preDestroy((AbstractDescriptorBean) param0);
        try {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          if (null != existingSubBean) {
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            setSecurityRoleRefs(_new);
          }
        } catch(Exception e) {
          if(e instanceof RuntimeException) { throw (RuntimeException) e; }
          else throw new UndeclaredThrowableException(e);
        }
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * <p/><p>
     * The security-identity element specifies whether the caller's security identity
     * is to be used for the execution of the methods of the enterprise bean or
     * whether a specific run-as identity is to be used.
     * </p>
     * <p/>
     * @param param0 The securityIdentity for this bean
     * @exception BeanAlreadyExistsException If a different security identity is already set
     */
	public void setSecurityIdentity(SecurityIdentityBean param0) throws InvalidAttributeValueException {
		// At most one security identity may exist. Setting the same instance again, or null, is
		// allowed, but a different instance is rejected while one is still present.
		if (param0 != null && getSecurityIdentity() != null && param0 != getSecurityIdentity()) {
			throw new BeanAlreadyExistsException(getSecurityIdentity() + " has already been created");
		}
        if (param0 != null) {
          AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) param0;
          // The bean is registered with the reference manager only when _setParent reports that it
          // is newly attached here.
          if (_setParent(existingSubBean, this, 20)) {
            _getReferenceManager().registerBean(existingSubBean, false);
            _postCreate(existingSubBean);
          }
        }
        SecurityIdentityBean _oldVal = _SecurityIdentity;
        _SecurityIdentity = param0;
        _postSet(20, _oldVal, param0);
    }

    public SecurityIdentityBean createSecurityIdentity() {
        SecurityIdentityBeanImpl _val = new SecurityIdentityBeanImpl(this, -1);
        try {
            setSecurityIdentity(_val);
            return _val;
        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }



    /**
	 * Destroys the current security identity, whatever is passed in.
	 * Fails if other beans still reference it.
	 * @param param0 Not used
	 */
    public void destroySecurityIdentity(SecurityIdentityBean param0) {
        try {
            // The argument is ignored, and the current identity is the one destroyed. Nothing
            // happens when there is no identity, and destruction is refused while other beans
            // still resolve references to it.
            AbstractDescriptorBean existingSubBean = (AbstractDescriptorBean) _SecurityIdentity;
            if (null == existingSubBean) {
              return;
            }
            List refs = _getReferenceManager().getResolvedReferences(existingSubBean);
            if (null != refs && refs.size() > 0) {
              throw new BeanRemoveRejectedException(existingSubBean, refs);
            }
            _getReferenceManager().unregisterBean(existingSubBean);
            _markDestroyed(existingSubBean);
            // Clearing goes through the setter, so _postSet records the change under index 20.
            setSecurityIdentity(null);

        } catch(Exception e) {
            if(e instanceof RuntimeException) { throw (RuntimeException) e; }
            else throw new UndeclaredThrowableException(e);
        }
    }

    /**
     * Get the id for this bean
     * <p/><p>
     * The id attribute is a document-unique identifier that can be
     * used by tools to reference this element.
     * 
     * </p>
     */
    public String getId() { return _Id; }

    public boolean isIdSet() {
        return _isSet(21);
    }

    /**
     * Set the id for this bean
     * <p/><p>
     * The id attribute is a document-unique identifier that can be
     * used by tools to reference this element.
     * 
     * </p>
     * @param param0 The id for this bean
     */
    public void setId(String param0) {
        param0 = param0 == null ? null : param0.trim();

        String _oldVal = _Id;
        _Id = param0;
        _postSet(21, _oldVal, param0);
    }


    /**
     * Key handling is the same as in the superclass.
     */
    public Object _getKey() {
        return super._getKey();
    }
    /**
     * Throws IllegalArgumentException if the current state of the bean is invalid.
     */
    public void _validate() throws IllegalArgumentException {
        super._validate();
        // Session type and transaction type are both required, and validation fails when either
        // was never set. A value that was merely defaulted does not count as set.
        LegalChecks.checkIsSet(
            "SessionType",
            this.isSessionTypeSet()
        );
        LegalChecks.checkIsSet(
            "TransactionType",
            this.isTransactionTypeSet()
        );
    }

    protected void _unSet(int prop) {
        // Only properties this class does not own are handed to the superclass. Its own properties
        // go back to their defaults: an empty array for lists and null for scalars.
        if(!_initializeProperty(prop)) {
            super._unSet(prop);
        } else {
            _markSet(prop, false);
        }
    }

    protected AbstractDescriptorBeanHelper _createHelper() {
        return new Helper(this);
    }

    public boolean _isAnythingSet() {
        return super._isAnythingSet();
    }


    // A negative index resets every property; otherwise only the given one,
    // returning false if it is not a property of this class.
    private boolean _initializeProperty(int index) {
        boolean all = index < 0;
        if(all) index = 0;
        try {
            switch (index) {
                case 0: 
                    _Descriptions = new String[0];
                    if(!all) return true;
                case 1: 
                    _DisplayNames = new String[0];
                    if(!all) return true;
                case 4: 
                    _EjbClass = null;
                    if(!all) return true;
                case 7: 
                    _EjbLocalRefs = new EjbLocalRefBeanImpl[0];
                    if(!all) return true;
                case 3: 
                    _EjbName = null;
                    if(!all) return true;
                case 6: 
                    _EjbRefs = new EjbRefBeanImpl[0];
                    if(!all) return true;
                case 5: 
                    _EnvEntries = new EnvEntryBeanImpl[0];
                    if(!all) return true;
                case 12: 
                    _Home = null;
                    if(!all) return true;
                case 2: 
                    _Icons = new IconBeanImpl[0];
                    if(!all) return true;
                case 21: 
                    _Id = null;
                    if(!all) return true;
                case 15: 
                    _Local = null;
                    if(!all) return true;
                case 14: 
                    _LocalHome = null;
                    if(!all) return true;
                case 11: 
                    _MessageDestinationRefs = new MessageDestinationRefBeanImpl[0];
                    if(!all) return true;
                case 13: 
                    _Remote = null;
                    if(!all) return true;
                case 10: 
                    _ResourceEnvRefs = new ResourceEnvRefBeanImpl[0];
                    if(!all) return true;
                case 9: 
                    _ResourceRefs = new ResourceRefBeanImpl[0];
                    if(!all) return true;
                case 20: 
                    _SecurityIdentity = null;
                    if(!all) return true;
                case 19: 
                    _SecurityRoleRefs = new SecurityRoleRefBeanImpl[0];
                    if(!all) return true;
                case 16: 
                    _ServiceEndpoint = null;
                    if(!all) return true;
                case 8: 
                    _ServiceRefs = new ServiceRefBeanImpl[0];
                    if(!all) return true;
                case 17: 
                    _SessionType = null;
                    if(!all) return true;
                case 18: 
                    _TransactionType = null;
                    if(!all) return true;
                    break;
                default: 
                    break;
            }
        } catch(RuntimeException e) { 
            throw e;
        } catch(Exception e) { 
            // Only unchecked exceptions can really arise, so any checked one is treated as an
            // internal error.
            throw (Error)(new AssertionError("Impossible Exception").initCause(e)); 
        }
        return all;
    }

	/**
	 * A new SchemaHelper is created on each call, whereas _getSchemaHelper2 returns the one shared
	 * static instance.
	 */
	public Munger.SchemaHelper _getSchemaHelper() {
        return new SchemaHelper();
    }

    public String _getElementName(int propIndex) {
        switch(propIndex) {
            case 0: return "description";
            case 1: return "display-name";
            case 2: return "icon";
            case 3: return "ejb-name";
            case 4: return "ejb-class";
            case 5: return "env-entry";
            case 6: return "ejb-ref";
            case 7: return "ejb-local-ref";
            case 8: return "service-ref";
            case 9: return "resource-ref";
            case 10: return "resource-env-ref";
            case 11: return "message-destination-ref";
            case 12: return "home";
            case 13: return "remote";
            case 14: return "local-home";
            case 15: return "local";
            case 16: return "service-endpoint";
            case 17: return "session-type";
            case 18: return "transaction-type";
            case 19: return "security-role-ref";
            case 20: return "security-identity";
            case 21: return "id";
            default: return super._getElementName(propIndex);
        }
    }

	public weblogic.descriptor.internal.SchemaHelper _getSchemaHelper2() {
        return _schemaHelper;
    }

    public static class SchemaHelper2 extends EnterpriseBeanBeanImpl.SchemaHelper2 implements weblogic.descriptor.internal.SchemaHelper {

        public int getPropertyIndex(String name) {
            // The name is first bucketed by its length, so that each case compares only a few
            // strings. For example "ejb-name" has 8 characters and is checked only under case 8. A
            // new element name must go under the case for its length, and names this class does
            // not own fall through to the superclass.
            switch (name.length()) {
                case 2:
                    if (name.equals("id")) { return 21; }
                    break;
                case 4:
                    if (name.equals("home")) { return 12; }
                    else if (name.equals("icon")) { return 2; }
                    break;
                case 5:
                    if (name.equals("local")) { return 15; }
                    break;
                case 6:
                    if (name.equals("remote")) { return 13; }
                    break;
                case 7:
                    if (name.equals("ejb-ref")) { return 6; }
                    break;
                case 8:
                    if (name.equals("ejb-name")) { return 3; }
                    break;
                case 9:
                    if (name.equals("ejb-class")) { return 4; }
                    else if (name.equals("env-entry")) { return 5; }
                    break;
                case 10:
                    if (name.equals("local-home")) { return 14; }
                    break;
                case 11:
                    if (name.equals("description")) { return 0; }
                    else if (name.equals("service-ref")) { return 8; }
                    break;
                case 12:
                    if (name.equals("display-name")) { return 1; }
                    else if (name.equals("resource-ref")) { return 9; }
                    else if (name.equals("session-type")) { return 17; }
                    break;
                case 13:
                    if (name.equals("ejb-local-ref")) { return 7; }
                    break;
                case 16:
                    if (name.equals("resource-env-ref")) { return 10; }
                    else if (name.equals("service-endpoint")) { return 16; }
                    else if (name.equals("transaction-type")) { return 18; }
                    break;
                case 17:
                    if (name.equals("security-identity")) { return 20; }
                    else if (name.equals("security-role-ref")) { return 19; }
                    break;
                case 23:
                    if (name.equals("message-destination-ref")) { return 11; }
                    break;
            }

            return super.getPropertyIndex(name);
        }

        public String getElementName(int propIndex) {
            switch (propIndex) {
                case 0: 
                    return "description";
                case 1: 
                    return "display-name";
                case 2: 
                    return "icon";
                case 3: 
                    return "ejb-name";
                case 4: 
                    return "ejb-class";
                case 5: 
                    return "env-entry";
                case 6: 
                    return "ejb-ref";
                case 7: 
                    return "ejb-local-ref";
                case 8: 
                    return "service-ref";
                case 9: 
                    return "resource-ref";
                case 10: 
                    return "resource-env-ref";
                case 11: 
                    return "message-destination-ref";
                case 12: 
                    return "home";
                case 13: 
                    return "remote";
                case 14: 
                    return "local-home";
                case 15: 
                    return "local";
                case 16: 
                    return "service-endpoint";
                case 17: 
                    return "session-type";
                case 18: 
                    return "transaction-type";
                case 19: 
                    return "security-role-ref";
                case 20: 
                    return "security-identity";
                case 21: 
                    return "id";
                default: 
                    return super.getElementName(propIndex);
            }
        }

        public boolean isArray(int propIndex) {
            switch (propIndex) {
                case 0: 
                    return true;
                case 1: 
                    return true;
                case 2: 
                    return true;
                case 5: 
                    return true;
                case 6: 
                    return true;
                case 7: 
                    return true;
                case 8: 
                    return true;
                case 9: 
                    return true;
                case 10: 
                    return true;
                case 11: 
                    return true;
                case 19: 
                    return true;
                default: 
                    return super.isArray(propIndex);
            }
        }

        /**
         * Each bean-valued property gets a fresh helper from its own implementation class. Scalar
         * properties are handed to the superclass.
         */
        public weblogic.descriptor.internal.SchemaHelper getSchemaHelper(int propIndex) {
            switch (propIndex) {
                case 2: 
                    return new IconBeanImpl.SchemaHelper2();
                case 5: 
                    return new EnvEntryBeanImpl.SchemaHelper2();
                case 6: 
                    return new EjbRefBeanImpl.SchemaHelper2();
                case 7: 
                    return new EjbLocalRefBeanImpl.SchemaHelper2();
                case 8: 
                    return new ServiceRefBeanImpl.SchemaHelper2();
                case 9: 
                    return new ResourceRefBeanImpl.SchemaHelper2();
                case 10: 
                    return new ResourceEnvRefBeanImpl.SchemaHelper2();
                case 11: 
                    return new MessageDestinationRefBeanImpl.SchemaHelper2();
                case 19: 
                    return new SecurityRoleRefBeanImpl.SchemaHelper2();
                case 20: 
                    return new SecurityIdentityBeanImpl.SchemaHelper2();
                default: 
                    return super.getSchemaHelper(propIndex);
            }
        }

        public boolean isBean(int propIndex) {
            switch (propIndex) {
                case 2: 
                    return true;
                case 5: 
                    return true;
                case 6: 
                    return true;
                case 7: 
                    return true;
                case 8: 
                    return true;
                case 9: 
                    return true;
                case 10: 
                    return true;
                case 11: 
                    return true;
                case 19: 
                    return true;
                case 20: 
                    return true;
                default: 
                    return super.isBean(propIndex);
            }
        }
    }

    public static class SchemaHelper extends EnterpriseBeanBeanImpl.SchemaHelper implements Munger.SchemaHelper {

        public int getPropertyIndex(String name) {
            switch (name.length()) {
                case 2:
                    if (name.equals("id")) { return 21; }
                    break;
                case 4:
                    if (name.equals("home")) { return 12; }
                    else if (name.equals("icon")) { return 2; }
                    break;
                case 5:
                    if (name.equals("local")) { return 15; }
                    break;
                case 6:
                    if (name.equals("remote")) { return 13; }
                    break;
                case 7:
                    if (name.equals("ejb-ref")) { return 6; }
                    break;
                case 8:
                    if (name.equals("ejb-name")) { return 3; }
                    break;
                case 9:
                    if (name.equals("ejb-class")) { return 4; }
                    else if (name.equals("env-entry")) { return 5; }
                    break;
                case 10:
                    if (name.equals("local-home")) { return 14; }
                    break;
                case 11:
                    if (name.equals("description")) { return 0; }
                    else if (name.equals("service-ref")) { return 8; }
                    break;
                case 12:
                    if (name.equals("display-name")) { return 1; }
                    else if (name.equals("resource-ref")) { return 9; }
                    else if (name.equals("session-type")) { return 17; }
                    break;
                case 13:
                    if (name.equals("ejb-local-ref")) { return 7; }
                    break;
                case 16:
                    if (name.equals("resource-env-ref")) { return 10; }
                    else if (name.equals("service-endpoint")) { return 16; }
                    else if (name.equals("transaction-type")) { return 18; }
                    break;
                case 17:
                    if (name.equals("security-identity")) { return 20; }
                    else if (name.equals("security-role-ref")) { return 19; }
                    break;
                case 23:
                    if (name.equals("message-destination-ref")) { return 11; }
                    break;
            }

            return super.getPropertyIndex(name);
        }

        /**
         * This helper also lists the scalar indices explicitly as false, whereas SchemaHelper2
         * leaves them to the superclass.
         */
        public boolean isArray(int propIndex) {
            switch (propIndex) {
                case 0: 
                    return true;
                case 1: 
                    return true;
                case 2: 
                    return true;
                case 3: 
                    return false;
                case 4: 
                    return false;
                case 5: 
                    return true;
                case 6: 
                    return true;
                case 7: 
                    return true;
                case 8: 
                    return true;
                case 9: 
                    return true;
                case 10: 
                    return true;
                case 11: 
                    return true;
                case 12: 
                    return false;
                case 13: 
                    return false;
                case 14: 
                    return false;
                case 15: 
                    return false;
                case 16: 
                    return false;
                case 17: 
                    return false;
                case 18: 
                    return false;
                case 19: 
                    return true;
                case 20: 
                    return false;
                case 21: 
                    return false;
                default: 
                    return super.isArray(propIndex);
            }
        }

        public Munger.SchemaHelper getSchemaHelper(int propIndex) {
            switch (propIndex) {
                case 2: 
                    return new IconBeanImpl.SchemaHelper();
                case 5: 
                    return new EnvEntryBeanImpl.SchemaHelper();
                case 6: 
                    return new EjbRefBeanImpl.SchemaHelper();
                case 7: 
                    return new EjbLocalRefBeanImpl.SchemaHelper();
                case 8: 
                    return new ServiceRefBeanImpl.SchemaHelper();
                case 9: 
                    return new ResourceRefBeanImpl.SchemaHelper();
                case 10: 
                    return new ResourceEnvRefBeanImpl.SchemaHelper();
                case 11: 
                    return new MessageDestinationRefBeanImpl.SchemaHelper();
                case 19: 
                    return new SecurityRoleRefBeanImpl.SchemaHelper();
                case 20: 
                    return new SecurityIdentityBeanImpl.SchemaHelper();
                default: 
                    return super.getSchemaHelper(propIndex);
            }
        }

        public boolean isBean(int propIndex) {
            switch (propIndex) {
                case 2: 
                    return true;
                case 5: 
                    return true;
                case 6: 
                    return true;
                case 7: 
                    return true;
                case 8: 
                    return true;
                case 9: 
                    return true;
                case 10: 
                    return true;
                case 11: 
                    return true;
                case 19: 
                    return true;
                case 20: 
                    return true;
                default: 
                    return super.isBean(propIndex);
            }
        }
    }

    /**
     * Maps property indices to bean property names, and performs copy, diff and update for this
     * bean's own properties after the superclass has handled its part.
     */
    protected static class Helper extends EnterpriseBeanBeanImpl.Helper {

        private SessionBeanBeanImpl bean;

        protected Helper(SessionBeanBeanImpl bean) {
            super(bean);
            this.bean = bean;
        }

        public String getPropertyName(int propIndex) {
            switch (propIndex) {
                case 0:
                    return "Descriptions";
                case 1:
                    return "DisplayNames";
                case 2:
                    return "Icons";
                case 3:
                    return "EjbName";
                case 4:
                    return "EjbClass";
                case 5:
                    return "EnvEntries";
                case 6:
                    return "EjbRefs";
                case 7:
                    return "EjbLocalRefs";
                case 8:
                    return "ServiceRefs";
                case 9:
                    return "ResourceRefs";
                case 10:
                    return "ResourceEnvRefs";
                case 11:
                    return "MessageDestinationRefs";
                case 12:
                    return "Home";
                case 13:
                    return "Remote";
                case 14:
                    return "LocalHome";
                case 15:
                    return "Local";
                case 16:
                    return "ServiceEndpoint";
                case 17:
                    return "SessionType";
                case 18:
                    return "TransactionType";
                case 19:
                    return "SecurityRoleRefs";
                case 20:
                    return "SecurityIdentity";
                case 21:
                    return "Id";
                default:
                    return super.getPropertyName(propIndex);
            }
        }

        /**
         * Property names here are the bean-style capitalised names and must be matched exactly.
         * The XML element names are handled by the schema helpers instead.
         */
        public int getPropertyIndex(String prop) {
            if (prop.equals("Descriptions"))
                return 0;
            if (prop.equals("DisplayNames"))
                return 1;
            if (prop.equals("EjbClass"))
                return 4;
            if (prop.equals("EjbLocalRefs"))
                return 7;
            if (prop.equals("EjbName"))
                return 3;
            if (prop.equals("EjbRefs"))
                return 6;
            if (prop.equals("EnvEntries"))
                return 5;
            if (prop.equals("Home"))
                return 12;
            if (prop.equals("Icons"))
                return 2;
            if (prop.equals("Id"))
                return 21;
            if (prop.equals("Local"))
                return 15;
            if (prop.equals("LocalHome"))
                return 14;
            if (prop.equals("MessageDestinationRefs"))
                return 11;
            if (prop.equals("Remote"))
                return 13;
            if (prop.equals("ResourceEnvRefs"))
                return 10;
            if (prop.equals("ResourceRefs"))
                return 9;
            if (prop.equals("SecurityIdentity"))
                return 20;
            if (prop.equals("SecurityRoleRefs"))
                return 19;
            if (prop.equals("ServiceEndpoint"))
                return 16;
            if (prop.equals("ServiceRefs"))
                return 8;
            if (prop.equals("SessionType"))
                return 17;
            if (prop.equals("TransactionType"))
                return 18;
            return super.getPropertyIndex(prop);
        }
        
        /**
         * The children are the bean-valued properties only. Security identity is wrapped in a
         * one-element array, and only when it is present, so iteration never yields a null child.
         */
        public Iterator getChildren() {
            List result = new ArrayList();
            result.add(new ArrayIterator(bean.getEjbLocalRefs()));
            result.add(new ArrayIterator(bean.getEjbRefs()));
            result.add(new ArrayIterator(bean.getEnvEntries()));
            result.add(new ArrayIterator(bean.getIcons()));
            result.add(new ArrayIterator(bean.getMessageDestinationRefs()));
            result.add(new ArrayIterator(bean.getResourceEnvRefs()));
            result.add(new ArrayIterator(bean.getResourceRefs()));
            if (bean.getSecurityIdentity() != null) {
            	result.add(new ArrayIterator(new SecurityIdentityBean[]{bean.getSecurityIdentity()}));
            }
            result.add(new ArrayIterator(bean.getSecurityRoleRefs()));
            result.add(new ArrayIterator(bean.getServiceRefs()));
            return new CombinedIterator(result);
        }
        

        /**
         * Plain properties are compared by value, and bean properties through computeChildDiff so
         * that their nested contents are compared as well.
         */
        protected void computeDiff(AbstractDescriptorBean proposedBean) {
            try {
                super.computeDiff(proposedBean);
				SessionBeanBeanImpl _otherTyped = (SessionBeanBeanImpl) proposedBean;
				computeDiff("Descriptions", this.bean.getDescriptions(), _otherTyped.getDescriptions(), false);
				computeDiff("DisplayNames", this.bean.getDisplayNames(), _otherTyped.getDisplayNames(), false);
				computeDiff("EjbClass", this.bean.getEjbClass(), _otherTyped.getEjbClass(), false);
				computeChildDiff("EjbLocalRefs", this.bean.getEjbLocalRefs(), _otherTyped.getEjbLocalRefs(), false);
				computeDiff("EjbName", this.bean.getEjbName(), _otherTyped.getEjbName(), false);
				computeChildDiff("EjbRefs", this.bean.getEjbRefs(), _otherTyped.getEjbRefs(), false);
				computeChildDiff("EnvEntries", this.bean.getEnvEntries(), _otherTyped.getEnvEntries(), false);
				computeDiff("Home", this.bean.getHome(), _otherTyped.getHome(), false);
				computeChildDiff("Icons", this.bean.getIcons(), _otherTyped.getIcons(), false);
				computeDiff("Id", this.bean.getId(), _otherTyped.getId(), false);
				computeDiff("Local", this.bean.getLocal(), _otherTyped.getLocal(), false);
				computeDiff("LocalHome", this.bean.getLocalHome(), _otherTyped.getLocalHome(), false);
				computeChildDiff("MessageDestinationRefs", this.bean.getMessageDestinationRefs(), _otherTyped.getMessageDestinationRefs(), false);
				computeDiff("Remote", this.bean.getRemote(), _otherTyped.getRemote(), false);
				computeChildDiff("ResourceEnvRefs", this.bean.getResourceEnvRefs(), _otherTyped.getResourceEnvRefs(), false);
				computeChildDiff("ResourceRefs", this.bean.getResourceRefs(), _otherTyped.getResourceRefs(), false);
				computeChildDiff("SecurityIdentity", this.bean.getSecurityIdentity(), _otherTyped.getSecurityIdentity(), false);
				computeChildDiff("SecurityRoleRefs", this.bean.getSecurityRoleRefs(), _otherTyped.getSecurityRoleRefs(), false);
				computeDiff("ServiceEndpoint", this.bean.getServiceEndpoint(), _otherTyped.getServiceEndpoint(), false);
				computeChildDiff("ServiceRefs", this.bean.getServiceRefs(), _otherTyped.getServiceRefs(), false);
				computeDiff("SessionType", this.bean.getSessionType(), _otherTyped.getSessionType(), false);
				computeDiff("TransactionType", this.bean.getTransactionType(), _otherTyped.getTransactionType(), false);
            } catch(Exception e) { 
                // Only unchecked exceptions are expected here, so any checked one becomes an
                // AssertionError.
                throw (Error)(new AssertionError("Impossible Exception").initCause(e)); 
            }
        }

        // Update types: 2 = add, 3 = remove
        protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
            try {
                SessionBeanBeanImpl source = (SessionBeanBeanImpl) event.getSourceBean();
                SessionBeanBeanImpl proposed = (SessionBeanBeanImpl) event.getProposedBean();
                String propName = update.getPropertyName();
                int updateType = update.getUpdateType();
                // Derived updates are skipped here, so only updates that are not derived change
                // the source bean.
                if(update.isDerivedUpdate()) { return; }
                if (propName.equals("Descriptions")) {
                    if (updateType == 2) {
                        update.resetAddedObject(update.getAddedObject());
                        source.addDescription((String)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeDescription((String)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    // When the list ends up empty after the add or remove, the property can be
                    // marked unset again, depending on whether the update is an unset update.
                    if (source.getDescriptions() == null || source.getDescriptions().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 0);
                    }
                } else if (propName.equals("DisplayNames")) {
                    if (updateType == 2) {
                        update.resetAddedObject(update.getAddedObject());
                        source.addDisplayName((String)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeDisplayName((String)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getDisplayNames() == null || source.getDisplayNames().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 1);
                    }
                } else if (propName.equals("EjbClass")) {
                    source.setEjbClass(proposed.getEjbClass());
                    source._conditionalUnset(update.isUnsetUpdate(), 4);
                } else if (propName.equals("EjbLocalRefs")) {
                    if (updateType == 2) {
                        // A bean is added as a copy of the proposed child and never as the child
                        // object itself. It could not belong to two parents at once, and
                        // resetAddedObject keeps the update pointing at the copy that was actually
                        // attached.
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addEjbLocalRef((EjbLocalRefBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeEjbLocalRef((EjbLocalRefBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getEjbLocalRefs() == null || source.getEjbLocalRefs().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 7);
                    }
                } else if (propName.equals("EjbName")) {
                    source.setEjbName(proposed.getEjbName());
                    source._conditionalUnset(update.isUnsetUpdate(), 3);
                } else if (propName.equals("EjbRefs")) {
                    if (updateType == 2) {
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addEjbRef((EjbRefBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeEjbRef((EjbRefBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getEjbRefs() == null || source.getEjbRefs().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 6);
                    }
                } else if (propName.equals("EnvEntries")) {
                    if (updateType == 2) {
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addEnvEntry((EnvEntryBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeEnvEntry((EnvEntryBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getEnvEntries() == null || source.getEnvEntries().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 5);
                    }
                } else if (propName.equals("Home")) {
                    source.setHome(proposed.getHome());
                    source._conditionalUnset(update.isUnsetUpdate(), 12);
                } else if (propName.equals("Icons")) {
                    if (updateType == 2) {
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addIcon((IconBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeIcon((IconBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getIcons() == null || source.getIcons().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 2);
                    }
                } else if (propName.equals("Id")) {
                    source.setId(proposed.getId());
                    source._conditionalUnset(update.isUnsetUpdate(), 21);
                } else if (propName.equals("Local")) {
                    source.setLocal(proposed.getLocal());
                    source._conditionalUnset(update.isUnsetUpdate(), 15);
                } else if (propName.equals("LocalHome")) {
                    source.setLocalHome(proposed.getLocalHome());
                    source._conditionalUnset(update.isUnsetUpdate(), 14);
                } else if (propName.equals("MessageDestinationRefs")) {
                    if (updateType == 2) {
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addMessageDestinationRef((MessageDestinationRefBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeMessageDestinationRef((MessageDestinationRefBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getMessageDestinationRefs() == null || source.getMessageDestinationRefs().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 11);
                    }
                } else if (propName.equals("Remote")) {
                    source.setRemote(proposed.getRemote());
                    source._conditionalUnset(update.isUnsetUpdate(), 13);
                } else if (propName.equals("ResourceEnvRefs")) {
                    if (updateType == 2) {
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addResourceEnvRef((ResourceEnvRefBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeResourceEnvRef((ResourceEnvRefBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getResourceEnvRefs() == null || source.getResourceEnvRefs().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 10);
                    }
                } else if (propName.equals("ResourceRefs")) {
                    if (updateType == 2) {
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addResourceRef((ResourceRefBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeResourceRef((ResourceRefBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getResourceRefs() == null || source.getResourceRefs().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 9);
                    }
                } else if (propName.equals("SecurityIdentity")) {
                    if (updateType == 2) {
                        // For the single-valued security identity, an add copies the proposed
                        // bean's whole identity, not the update's added object. An existing
                        // different identity would make setSecurityIdentity throw.
                        source.setSecurityIdentity((SecurityIdentityBean)createCopy((AbstractDescriptorBean)proposed.getSecurityIdentity()));
                    } else if (updateType == 3) {
						// A remove destroys whatever identity the source currently holds, through
						// the generic singleton path.
						source._destroySingleton("SecurityIdentity", (DescriptorBean)source.getSecurityIdentity());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }
                    // Unlike the list properties, the single-valued properties call
                    // _conditionalUnset whatever their resulting value is.
                    source._conditionalUnset(update.isUnsetUpdate(), 20);
                } else if (propName.equals("SecurityRoleRefs")) {
                    if (updateType == 2) {
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addSecurityRoleRef((SecurityRoleRefBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeSecurityRoleRef((SecurityRoleRefBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getSecurityRoleRefs() == null || source.getSecurityRoleRefs().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 19);
                    }
                } else if (propName.equals("ServiceEndpoint")) {
                    source.setServiceEndpoint(proposed.getServiceEndpoint());
                    source._conditionalUnset(update.isUnsetUpdate(), 16);
                } else if (propName.equals("ServiceRefs")) {
                    if (updateType == 2) {
                        update.resetAddedObject(createCopy((AbstractDescriptorBean)update.getAddedObject()));
                        source.addServiceRef((ServiceRefBean)update.getAddedObject());
                    } else if (updateType == 3) {
                        source.removeServiceRef((ServiceRefBean)update.getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + updateType);
                    }

                    if (source.getServiceRefs() == null || source.getServiceRefs().length == 0) {
                        source._conditionalUnset(update.isUnsetUpdate(), 8);
                    }
                } else if (propName.equals("SessionType")) {
                    source.setSessionType(proposed.getSessionType());
                    source._conditionalUnset(update.isUnsetUpdate(), 17);
                } else if (propName.equals("TransactionType")) {
                    source.setTransactionType(proposed.getTransactionType());
                    source._conditionalUnset(update.isUnsetUpdate(), 18);
                } else {
                    super.applyPropertyUpdate(event, update);
                }

            } catch(RuntimeException e) {
                throw e;
            } catch(Exception e) {
                throw (Error)(new AssertionError("Impossible Exception").initCause(e));
            }
        }

        protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy, boolean includeObsolete, List excludeProps) {
            try {
                SessionBeanBeanImpl copy = (SessionBeanBeanImpl) initialCopy;
                super.finishCopy(copy, includeObsolete, excludeProps);
                if((excludeProps == null || !excludeProps.contains("Descriptions")) &&
                   this.bean.isDescriptionsSet()) {
                    String [] o = bean.getDescriptions();
                    // String arrays are cloned so that the copy and the source never share one
                    // array.
                    copy.setDescriptions( o == null ? null : o.clone());
                }
                if((excludeProps == null || !excludeProps.contains("DisplayNames")) &&
                   this.bean.isDisplayNamesSet()) {
                    String [] o = bean.getDisplayNames();
                    copy.setDisplayNames( o == null ? null : o.clone());
                }
                if((excludeProps == null || !excludeProps.contains("EjbClass")) &&
                   this.bean.isEjbClassSet()) {
                    copy.setEjbClass(this.bean.getEjbClass());
                }
                if((excludeProps == null || !excludeProps.contains("EjbLocalRefs")) &&
                   this.bean.isEjbLocalRefsSet()  && !copy._isSet(7)) {
                    Object o = bean.getEjbLocalRefs();
                    EjbLocalRefBean[] c = new EjbLocalRefBean[((EjbLocalRefBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (EjbLocalRefBean) createCopy( (AbstractDescriptorBean) ((EjbLocalRefBean[])o)[i], includeObsolete);
                    }
                    copy.setEjbLocalRefs(c);
                }
                if((excludeProps == null || !excludeProps.contains("EjbName")) &&
                   this.bean.isEjbNameSet()) {
                    copy.setEjbName(this.bean.getEjbName());
                }
                if((excludeProps == null || !excludeProps.contains("EjbRefs")) &&
                   this.bean.isEjbRefsSet()  && !copy._isSet(6)) {
                    Object o = bean.getEjbRefs();
                    EjbRefBean[] c = new EjbRefBean[((EjbRefBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (EjbRefBean) createCopy( (AbstractDescriptorBean) ((EjbRefBean[])o)[i], includeObsolete);
                    }
                    copy.setEjbRefs(c);
                }
                if((excludeProps == null || !excludeProps.contains("EnvEntries")) &&
                   this.bean.isEnvEntriesSet()  && !copy._isSet(5)) {
                    Object o = bean.getEnvEntries();
                    EnvEntryBean[] c = new EnvEntryBean[((EnvEntryBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (EnvEntryBean) createCopy( (AbstractDescriptorBean) ((EnvEntryBean[])o)[i], includeObsolete);
                    }
                    copy.setEnvEntries(c);
                }
                if((excludeProps == null || !excludeProps.contains("Home")) &&
                   this.bean.isHomeSet()) {
                    copy.setHome(this.bean.getHome());
                }
                if((excludeProps == null || !excludeProps.contains("Icons")) &&
                   this.bean.isIconsSet()  && !copy._isSet(2)) {
                    Object o = bean.getIcons();
                    IconBean[] c = new IconBean[((IconBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (IconBean) createCopy( (AbstractDescriptorBean) ((IconBean[])o)[i], includeObsolete);
                    }
                    copy.setIcons(c);
                }
                if((excludeProps == null || !excludeProps.contains("Id")) &&
                   this.bean.isIdSet()) {
                    copy.setId(this.bean.getId());
                }
                if((excludeProps == null || !excludeProps.contains("Local")) &&
                   this.bean.isLocalSet()) {
                    copy.setLocal(this.bean.getLocal());
                }
                if((excludeProps == null || !excludeProps.contains("LocalHome")) &&
                   this.bean.isLocalHomeSet()) {
                    copy.setLocalHome(this.bean.getLocalHome());
                }
                if((excludeProps == null || !excludeProps.contains("MessageDestinationRefs")) &&
                   this.bean.isMessageDestinationRefsSet()  && !copy._isSet(11)) {
                    Object o = bean.getMessageDestinationRefs();
                    MessageDestinationRefBean[] c = new MessageDestinationRefBean[((MessageDestinationRefBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (MessageDestinationRefBean) createCopy( (AbstractDescriptorBean) ((MessageDestinationRefBean[])o)[i], includeObsolete);
                    }
                    copy.setMessageDestinationRefs(c);
                }
                if((excludeProps == null || !excludeProps.contains("Remote")) &&
                   this.bean.isRemoteSet()) {
                    copy.setRemote(this.bean.getRemote());
                }
                if((excludeProps == null || !excludeProps.contains("ResourceEnvRefs")) &&
                   this.bean.isResourceEnvRefsSet()  && !copy._isSet(10)) {
                    Object o = bean.getResourceEnvRefs();
                    ResourceEnvRefBean[] c = new ResourceEnvRefBean[((ResourceEnvRefBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (ResourceEnvRefBean) createCopy( (AbstractDescriptorBean) ((ResourceEnvRefBean[])o)[i], includeObsolete);
                    }
                    copy.setResourceEnvRefs(c);
                }
                if((excludeProps == null || !excludeProps.contains("ResourceRefs")) &&
                   this.bean.isResourceRefsSet()  && !copy._isSet(9)) {
                    Object o = bean.getResourceRefs();
                    ResourceRefBean[] c = new ResourceRefBean[((ResourceRefBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (ResourceRefBean) createCopy( (AbstractDescriptorBean) ((ResourceRefBean[])o)[i], includeObsolete);
                    }
                    copy.setResourceRefs(c);
                }
                if((excludeProps == null || !excludeProps.contains("SecurityIdentity")) &&
                   this.bean.isSecurityIdentitySet()  && !copy._isSet(20)) {
                   Object o = bean.getSecurityIdentity();
                   // The copy's identity is cleared first, because setSecurityIdentity refuses a
                   // different non-null identity while one is already present.
                   copy.setSecurityIdentity( null);
                   copy.setSecurityIdentity( o == null ? null : (SecurityIdentityBean) createCopy( (AbstractDescriptorBean) o, includeObsolete));
                }
                if((excludeProps == null || !excludeProps.contains("SecurityRoleRefs")) &&
                   this.bean.isSecurityRoleRefsSet()  && !copy._isSet(19)) {
                    Object o = bean.getSecurityRoleRefs();
                    SecurityRoleRefBean[] c = new SecurityRoleRefBean[((SecurityRoleRefBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (SecurityRoleRefBean) createCopy( (AbstractDescriptorBean) ((SecurityRoleRefBean[])o)[i], includeObsolete);
                    }
                    copy.setSecurityRoleRefs(c);
                }
                if((excludeProps == null || !excludeProps.contains("ServiceEndpoint")) &&
                   this.bean.isServiceEndpointSet()) {
                    copy.setServiceEndpoint(this.bean.getServiceEndpoint());
                }
                if((excludeProps == null || !excludeProps.contains("ServiceRefs")) &&
                   this.bean.isServiceRefsSet()  && !copy._isSet(8)) {
                    Object o = bean.getServiceRefs();
                    ServiceRefBean[] c = new ServiceRefBean[((ServiceRefBean[])o).length];
                    for( int i=0; i<c.length; i++) {
                        c[i] = (ServiceRefBean) createCopy( (AbstractDescriptorBean) ((ServiceRefBean[])o)[i], includeObsolete);
                    }
                    copy.setServiceRefs(c);
                }
                if((excludeProps == null || !excludeProps.contains("SessionType")) &&
                   this.bean.isSessionTypeSet()) {
                    copy.setSessionType(this.bean.getSessionType());
                }
                if((excludeProps == null || !excludeProps.contains("TransactionType")) &&
                   this.bean.isTransactionTypeSet()) {
                    copy.setTransactionType(this.bean.getTransactionType());
                }
                return copy;
            } catch(RuntimeException e) { 
                throw e;
            } catch(Exception e) { 
                throw (Error)(new AssertionError("Impossible Exception").initCause(e)); 
            } 
        }
       
    }

}
