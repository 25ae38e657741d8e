/*
 * Holds the properties of one entity-bean descriptor element, each addressed by an index from 0 to
 * 26. The accessors, both schema helpers and Helper all use the same index numbering. Scalar
 * setters trim strings and check some of them against a fixed list of values, then store the value
 * and pass the old and new value to _postSet. The array and single-bean setters also attach each
 * new child through _setParent and register it with the reference manager. The add, create, remove
 * and destroy methods for a property all change that property by calling its setter. The nested
 * SchemaHelper classes map XML element names to indices, and Helper covers property names, child
 * iteration, diffing, applying update events and deep copying.
 */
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
 * Extends EnterpriseBeanBeanImpl and adds indices 0 to 26. In _unSet, in both schema helpers and
 * in Helper, any index or name this class does not recognize is passed on to the superclass.
 */
@SuppressWarnings("all")
public class EntityBeanBeanImpl extends EnterpriseBeanBeanImpl implements EntityBeanBean, Serializable {

	/**
	 * Index 20, element abstract-schema-name. Trimmed on set and null by default.
	 */
	private String _AbstractSchemaName;
	/**
	 * Index 21. Holds owned CmpFieldBean children. It is reset to an empty CmpFieldBeanImpl array,
	 * not to null.
	 */
	private CmpFieldBean[] _CmpFields;
	/**
	 * Index 19. Its setter accepts only "1.x" or "2.x", and a reset puts back "2.x". It is the one
	 * string property with a non-null default.
	 */
	private String _CmpVersion;
	/**
	 * Index 0. Holds plain strings, each trimmed by the setter. Empty array by default; these are
	 * not beans, so getChildren never lists them.
	 */
	private String[] _Descriptions;
	/**
	 * Index 1. Handled the same way as _Descriptions.
	 */
	private String[] _DisplayNames;
	/**
	 * Index 4. Trimmed string, null by default.
	 */
	private String _EjbClass;
	/**
	 * Index 7. Holds child beans, which getChildren lists and computeDiff compares child by child.
	 */
	private EjbLocalRefBean[] _EjbLocalRefs;
	/**
	 * Index 3. Trimmed string, null by default.
	 */
	private String _EjbName;
	/**
	 * Index 6. Holds child beans, registered with the reference manager when they are attached.
	 */
	private EjbRefBean[] _EjbRefs;
	/**
	 * Index 5. Holds child beans, empty by default.
	 */
	private EnvEntryBean[] _EnvEntries;
	/**
	 * Index 12. Trimmed string, null by default.
	 */
	private String _Home;
	/**
	 * Index 2. Holds child beans, empty by default.
	 */
	private IconBean[] _Icons;
	/**
	 * Index 26, element id. Trimmed string, null by default.
	 */
	private String _Id;
	/**
	 * Index 15. Trimmed string, null by default.
	 */
	private String _Local;
	/**
	 * Index 14. Trimmed string, null by default.
	 */
	private String _LocalHome;
	/**
	 * Index 11. Holds child beans, empty by default.
	 */
	private MessageDestinationRefBean[] _MessageDestinationRefs;
	/**
	 * Index 16. Once set it is "Bean" or "Container". It is null by default, and _validate
	 * requires its set flag.
	 */
	private String _PersistenceType;
	/**
	 * Index 17, element prim-key-class. Trimmed string.
	 */
	private String _PrimKeyClass;
	/**
	 * Index 22, element primkey-field. This is a separate property from _PrimKeyClass at index 17.
	 */
	private String _PrimkeyField;
	/**
	 * Index 25. Holds child beans, empty by default.
	 */
	private QueryBean[] _Queries;
	/**
	 * Index 18. The only primitive property: false by default and stored without trimming or
	 * checking.
	 */
	private boolean _Reentrant;
	/**
	 * Index 13. Trimmed string, null by default.
	 */
	private String _Remote;
	/**
	 * Index 10. Holds child beans, empty by default.
	 */
	private ResourceEnvRefBean[] _ResourceEnvRefs;
	/**
	 * Index 9. Holds child beans, empty by default.
	 */
	private ResourceRefBean[] _ResourceRefs;
	/**
	 * Index 24. Holds a single child bean, not an array, and is null by default. Its setter
	 * refuses to replace a stored bean with a different one.
	 */
	private SecurityIdentityBean _SecurityIdentity;
	/**
	 * Index 23. Holds child beans, empty by default.
	 */
	private SecurityRoleRefBean[] _SecurityRoleRefs;
	/**
	 * Index 8. Holds child beans, empty by default.
	 */
	private ServiceRefBean[] _ServiceRefs;
	/**
	 * One static instance shared by every bean and returned by _getSchemaHelper2. By contrast,
	 * _getSchemaHelper builds a new SchemaHelper on every call.
	 */
	private static SchemaHelper2 _schemaHelper = new SchemaHelper2();

	public EntityBeanBeanImpl() {
		// The negative index makes _initializeProperty fall through every case, so each field gets
		// its default. The boolean it returns is not needed here.
		_initializeProperty(-1);
	}

	public EntityBeanBeanImpl(DescriptorBean parent, int initialGrowSize) {
		// The superclass is given the parent and grow size first; the property defaults are
		// applied afterwards.
		super(parent, initialGrowSize);
		_initializeProperty(-1);
	}

	public String[] getDescriptions() {
		// Returns the stored array itself, not a copy. Writing into its elements changes the bean
		// without any call to _postSet.
		return _Descriptions;
	}

	public boolean isDescriptionsSet() {
		// Returns the set flag for index 0. addDescription checks the same flag to choose between
		// extending the array and starting a new one.
		return _isSet(0);
	}

	public void addDescription(String param0) {
		// A null description is rejected before any array is built.
		_getHelper()._ensureNonNull(param0);
		String[] _new;
		// While index 0 is unset, the default empty array is dropped instead of extended. Example:
		// from unset, adding "a" gives ["a"]; with ["a"] already set, adding "b" goes through
		// _extendArray with "b".
		if (_isSet(0)) {
			_new = (String[]) _getHelper()._extendArray(getDescriptions(), String.class, param0);
		} else {
			_new = new String[1];
			_new[0] = param0;
		}
		// Every change goes through setDescriptions, so trimming and _postSet reporting happen the
		// same way as for a direct set.
		try {
			this.setDescriptions(_new);
		} catch (Exception e) {
			// Runtime exceptions propagate unchanged. Any checked exception is wrapped in
			// UndeclaredThrowableException, because this method declares none.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void removeDescription(String param0) {
		String[] _old = getDescriptions();
		String[] _new = (String[]) _getHelper()._removeElement(_old, String.class, param0);
		// The setter runs only when _removeElement returned a shorter array. Removing a string
		// that is not present therefore stores nothing and reports nothing to _postSet.
		if (_new.length != _old.length) {
			try {
				this.setDescriptions(_new);
			} catch (Exception e) {
				if (e instanceof RuntimeException) {
					throw (RuntimeException) e;
				} else {
					throw new UndeclaredThrowableException(e);
				}
			}
		}
	}

	public void setDescriptions(String[] param0) {
		// Null is stored as an empty array, so after any set getDescriptions returns an array,
		// never null.
		String[] param1 = (param0 == null ? new String[0] : param0);
		// Each element is passed through _trimElements before the array is stored.
		param1 = _getHelper()._trimElements(param1);

		// The old array is read before the field is overwritten, so _postSet receives both the
		// previous and the new value for index 0.
		String[] _oldVal = this._Descriptions;
		this._Descriptions = param1;
		_postSet(0, _oldVal, param1);
	}

	public String[] getDisplayNames() {
		// Returns the live array, as getDescriptions does.
		return _DisplayNames;
	}

	public boolean isDisplayNamesSet() {
		return _isSet(1);
	}

	public void addDisplayName(String param0) {
		// A null display name is rejected before any array work.
		_getHelper()._ensureNonNull(param0);
		String[] _new;
		// As in addDescription, an unset index 1 gets a fresh one-element array instead of an
		// extended default.
		if (_isSet(1)) {
			_new = (String[]) _getHelper()._extendArray(getDisplayNames(), String.class, param0);
		} else {
			_new = new String[1];
			_new[0] = param0;
		}
		try {
			this.setDisplayNames(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void removeDisplayName(String param0) {
		String[] _old = getDisplayNames();
		String[] _new = (String[]) _getHelper()._removeElement(_old, String.class, param0);
		// Nothing is stored or reported when the string was not present.
		if (_new.length != _old.length) {
			try {
				this.setDisplayNames(_new);
			} catch (Exception e) {
				if (e instanceof RuntimeException) {
					throw (RuntimeException) e;
				} else {
					throw new UndeclaredThrowableException(e);
				}
			}
		}
	}

	public void setDisplayNames(String[] param0) {
		// Null becomes an empty array and the elements are trimmed, the same handling as
		// setDescriptions but on index 1.
		String[] param1 = (param0 == null ? new String[0] : param0);
		param1 = _getHelper()._trimElements(param1);

		String[] _oldVal = this._DisplayNames;
		this._DisplayNames = param1;
		_postSet(1, _oldVal, param1);
	}

	public void addIcon(IconBean param0) {
		// A null icon is rejected before the duplicate check, which casts it to
		// AbstractDescriptorBean.
		_getHelper()._ensureNonNull(param0);
		// Returns early when the icon already reports isChildProperty for this bean and index 2.
		// Adding the same child twice therefore appends nothing.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 2)) {
			return;
		}
		IconBean[] _new;
		// When index 2 is unset, the default empty array is replaced by a one-element array;
		// otherwise _extendArray appends the icon.
		if (_isSet(2)) {
			_new = (IconBean[]) _getHelper()._extendArray(getIcons(), IconBean.class, param0);
		} else {
			_new = new IconBean[1];
			_new[0] = param0;
		}
		try {
			// setIcons does the parenting and registration, so an icon added here ends up attached
			// the same way as one passed in a whole array.
			this.setIcons(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public IconBean[] getIcons() {
		// Returns the stored array without copying it.
		return _Icons;
	}

	public boolean isIconsSet() {
		return _isSet(2);
	}

	public void removeIcon(IconBean param0) {
		// Removal is routed through destroyIcon. An icon removed this way is also checked for
		// references, unregistered and marked destroyed, not just dropped from the array.
		this.destroyIcon(param0);
	}

	public void setIcons(IconBean[] param0) throws InvalidAttributeValueException {
		// Null becomes an empty IconBeanImpl array, matching the type used for the default.
		IconBean[] param1 = (param0 == null ? new IconBeanImpl[0] : param0);

		// Each element is offered to _setParent with index 2. Elements for which it returns false
		// are stored without registering them again or calling _postCreate.
		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			if (_setParent(_child, this, 2)) {
				// Registration happens before _postCreate and before the field changes, so the
				// child is known to the reference manager by the time _postSet runs.
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		// Elements dropped from the old array are not unregistered by this setter. destroyIcon
		// does that before it calls here.
		IconBean[] _oldVal = this._Icons;
		this._Icons = param1;
		_postSet(2, _oldVal, param1);
	}

	public IconBean createIcon() {
		// The new icon is built with this bean as its parent and -1 as the grow size. addIcon then
		// appends it and attaches it through setIcons.
		IconBeanImpl _val = new IconBeanImpl(this, -1);
		try {
			this.addIcon(_val);
			// Returns the same instance that was stored, so callers can fill it in afterwards.
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void destroyIcon(IconBean param0) {
		try {
			// Runs before any array work, so the potential-child check is applied first for index
			// 2.
			_checkIsPotentialChild(param0, 2);
			IconBean[] _old = getIcons();
			// A shorter result means the icon was present. An equal length means it is not a child
			// here, and the method returns without any destroy steps.
			IconBean[] _new = (IconBean[]) _getHelper()._removeElement(_old, IconBean.class, param0);
			if (_old.length == _new.length) {
				return;
			}
			// _preDestroy runs before the reference check, so it is applied even when the removal
			// is then rejected.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			// a child that is still referenced elsewhere cannot be removed
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				// BeanRemoveRejectedException carries the child and the list of references. The
				// array is left unchanged in that case.
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			// The child is unregistered and marked destroyed before the shortened array is stored.
			// By the time _postSet runs, the child is already out of the reference manager.
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setIcons(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getEjbName() {
		// Returns the trimmed name, or null when it was never set or was unset.
		return _EjbName;
	}

	public boolean isEjbNameSet() {
		return _isSet(3);
	}

	public void setEjbName(String param0) {
		// Leading and trailing whitespace is removed and null stays null. Example: "  Account " is
		// stored as "Account".
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._EjbName;
		this._EjbName = param0;
		// Old and new names are reported under index 3.
		_postSet(3, _oldVal, param0);
	}

	public String getEjbClass() {
		return _EjbClass;
	}

	public String getHome() {
		return _Home;
	}

	public boolean isEjbClassSet() {
		// EjbClass uses index 4, which is separate from Home's index 12 read next.
		return _isSet(4);
	}

	public boolean isHomeSet() {
		// Home uses index 12, not an index next to EjbClass's 4.
		return _isSet(12);
	}

	public void setEjbClass(String param0) {
		// Trimmed like the other class-name strings; no check is made that the class exists.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._EjbClass;
		this._EjbClass = param0;
		// Reported under index 4.
		_postSet(4, _oldVal, param0);
	}

	public void setHome(String param0) {
		// Home is trimmed and reported under index 12.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._Home;
		this._Home = param0;
		_postSet(12, _oldVal, param0);
	}

	public void addEnvEntry(EnvEntryBean param0) {
		// A null entry is rejected before the duplicate check casts it.
		_getHelper()._ensureNonNull(param0);
		// An entry that already reports isChildProperty for this bean and index 5 is not appended
		// again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 5)) {
			return;
		}
		EnvEntryBean[] _new;
		// An unset index 5 starts a new one-element array; a set one is extended.
		if (_isSet(5)) {
			_new = (EnvEntryBean[]) _getHelper()._extendArray(getEnvEntries(), EnvEntryBean.class, param0);
		} else {
			_new = new EnvEntryBean[1];
			_new[0] = param0;
		}
		try {
			this.setEnvEntries(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public EnvEntryBean[] getEnvEntries() {
		// Returns the live array of child beans.
		return _EnvEntries;
	}

	public String getRemote() {
		// Returns the trimmed remote interface name, or null.
		return _Remote;
	}

	public boolean isEnvEntriesSet() {
		// Returns the set flag for index 5.
		return _isSet(5);
	}

	public boolean isRemoteSet() {
		// Returns the set flag for index 13.
		return _isSet(13);
	}

	public void removeEnvEntry(EnvEntryBean param0) {
		// Goes through destroyEnvEntry, so the reference check and unregistering apply.
		this.destroyEnvEntry(param0);
	}

	public void setEnvEntries(EnvEntryBean[] param0) throws InvalidAttributeValueException {
		// Null becomes an empty EnvEntryBeanImpl array.
		EnvEntryBean[] param1 = (param0 == null ? new EnvEntryBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Only children for which _setParent returns true are registered and passed to
			// _postCreate.
			if (_setParent(_child, this, 5)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		EnvEntryBean[] _oldVal = this._EnvEntries;
		this._EnvEntries = param1;
		_postSet(5, _oldVal, param1);
	}

	public EnvEntryBean createEnvEntry() {
		// Created with this bean as parent; addEnvEntry stores it and attaches it.
		EnvEntryBeanImpl _val = new EnvEntryBeanImpl(this, -1);
		try {
			this.addEnvEntry(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void setRemote(String param0) {
		// Trimmed and reported under index 13.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._Remote;
		this._Remote = param0;
		_postSet(13, _oldVal, param0);
	}

	public void destroyEnvEntry(EnvEntryBean param0) {
		try {
			// Checks that the entry can be a child at index 5 before anything else.
			_checkIsPotentialChild(param0, 5);
			EnvEntryBean[] _old = getEnvEntries();
			EnvEntryBean[] _new = (EnvEntryBean[]) _getHelper()._removeElement(_old,
					EnvEntryBean.class, param0);
			// An entry that is not present leaves everything unchanged.
			if (_old.length == _new.length) {
				return;
			}
			// Same removal sequence as destroyIcon: pre-destroy, reject if referenced, unregister,
			// mark destroyed, store the shorter array.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			// Any resolved reference blocks the removal, with a BeanRemoveRejectedException.
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setEnvEntries(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getLocalHome() {
		// Returns the trimmed local home name, or null.
		return _LocalHome;
	}

	public boolean isLocalHomeSet() {
		// Returns the set flag for index 14.
		return _isSet(14);
	}

	public void addEjbRef(EjbRefBean param0) {
		// A null reference is rejected before it is cast.
		_getHelper()._ensureNonNull(param0);
		// A reference already attached at index 6 is not appended a second time.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 6)) {
			return;
		}
		EjbRefBean[] _new;
		// An unset index 6 gets a new one-element array.
		if (_isSet(6)) {
			_new = (EjbRefBean[]) _getHelper()._extendArray(getEjbRefs(), EjbRefBean.class, param0);
		} else {
			_new = new EjbRefBean[1];
			_new[0] = param0;
		}
		try {
			this.setEjbRefs(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public EjbRefBean[] getEjbRefs() {
		return _EjbRefs;
	}

	public boolean isEjbRefsSet() {
		return _isSet(6);
	}

	public void removeEjbRef(EjbRefBean param0) {
		// Delegates to destroyEjbRef, so a referenced child is refused instead of silently
		// dropped.
		this.destroyEjbRef(param0);
	}

	public void setEjbRefs(EjbRefBean[] param0) throws InvalidAttributeValueException {
		// Null becomes an empty EjbRefBeanImpl array.
		EjbRefBean[] param1 = (param0 == null ? new EjbRefBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Children newly parented at index 6 are registered and passed to _postCreate before
			// the field changes.
			if (_setParent(_child, this, 6)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		EjbRefBean[] _oldVal = this._EjbRefs;
		this._EjbRefs = param1;
		_postSet(6, _oldVal, param1);
	}

	public void setLocalHome(String param0) {
		// Trimmed and reported under index 14.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._LocalHome;
		this._LocalHome = param0;
		_postSet(14, _oldVal, param0);
	}

	public EjbRefBean createEjbRef() {
		// The new reference is built with this bean as parent and attached through addEjbRef.
		EjbRefBeanImpl _val = new EjbRefBeanImpl(this, -1);
		try {
			this.addEjbRef(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getLocal() {
		// Returns the trimmed local interface name, or null.
		return _Local;
	}

	public boolean isLocalSet() {
		// Returns the set flag for index 15.
		return _isSet(15);
	}

	public void destroyEjbRef(EjbRefBean param0) {
		try {
			// Runs the potential-child check for index 6 first.
			_checkIsPotentialChild(param0, 6);
			EjbRefBean[] _old = getEjbRefs();
			EjbRefBean[] _new = (EjbRefBean[]) _getHelper()._removeElement(_old, EjbRefBean.class,
					param0);
			// Returns quietly when the reference was not in the array.
			if (_old.length == _new.length) {
				return;
			}
			// Same sequence as destroyIcon, ending in setEjbRefs with the shorter array.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setEjbRefs(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void setLocal(String param0) {
		// Trimmed and reported under index 15.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._Local;
		this._Local = param0;
		_postSet(15, _oldVal, param0);
	}

	public void addEjbLocalRef(EjbLocalRefBean param0) {
		// A null reference is rejected before it is cast.
		_getHelper()._ensureNonNull(param0);
		// A reference already attached at index 7 is not appended again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 7)) {
			return;
		}
		EjbLocalRefBean[] _new;
		// An unset index 7 starts a new array; a set one is extended.
		if (_isSet(7)) {
			_new = (EjbLocalRefBean[]) _getHelper()._extendArray(getEjbLocalRefs(),
					EjbLocalRefBean.class, param0);
		} else {
			_new = new EjbLocalRefBean[1];
			_new[0] = param0;
		}
		try {
			this.setEjbLocalRefs(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public EjbLocalRefBean[] getEjbLocalRefs() {
		return _EjbLocalRefs;
	}

	public boolean isEjbLocalRefsSet() {
		return _isSet(7);
	}

	public void removeEjbLocalRef(EjbLocalRefBean param0) {
		// Routed through destroyEjbLocalRef.
		this.destroyEjbLocalRef(param0);
	}

	public void setEjbLocalRefs(EjbLocalRefBean[] param0) throws InvalidAttributeValueException {
		// Null becomes an empty EjbLocalRefBeanImpl array.
		EjbLocalRefBean[] param1 = (param0 == null ? new EjbLocalRefBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Only children newly parented at index 7 are registered.
			if (_setParent(_child, this, 7)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		EjbLocalRefBean[] _oldVal = this._EjbLocalRefs;
		this._EjbLocalRefs = param1;
		_postSet(7, _oldVal, param1);
	}

	public EjbLocalRefBean createEjbLocalRef() {
		// Built with this bean as parent and attached through addEjbLocalRef.
		EjbLocalRefBeanImpl _val = new EjbLocalRefBeanImpl(this, -1);
		try {
			this.addEjbLocalRef(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void destroyEjbLocalRef(EjbLocalRefBean param0) {
		try {
			// Potential-child check for index 7.
			_checkIsPotentialChild(param0, 7);
			EjbLocalRefBean[] _old = getEjbLocalRefs();
			EjbLocalRefBean[] _new = (EjbLocalRefBean[]) _getHelper()._removeElement(_old,
					EjbLocalRefBean.class, param0);
			// An absent reference leaves the bean unchanged.
			if (_old.length == _new.length) {
				return;
			}
			// Same destroy sequence as destroyIcon, applied to index 7.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setEjbLocalRefs(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getPersistenceType() {
		// Returns null until a value is set. _validate requires index 16 to be set.
		return _PersistenceType;
	}

	public boolean isPersistenceTypeSet() {
		// Returns the set flag for index 16, the flag _validate checks.
		return _isSet(16);
	}

	public void addServiceRef(ServiceRefBean param0) {
		// A null service reference is rejected first.
		_getHelper()._ensureNonNull(param0);
		// A reference already attached at index 8 is not appended again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 8)) {
			return;
		}
		ServiceRefBean[] _new;
		// An unset index 8 gets a fresh one-element array.
		if (_isSet(8)) {
			_new = (ServiceRefBean[]) _getHelper()._extendArray(getServiceRefs(),
					ServiceRefBean.class, param0);
		} else {
			_new = new ServiceRefBean[1];
			_new[0] = param0;
		}
		try {
			this.setServiceRefs(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public ServiceRefBean[] getServiceRefs() {
		return _ServiceRefs;
	}

	public boolean isServiceRefsSet() {
		return _isSet(8);
	}

	public void removeServiceRef(ServiceRefBean param0) {
		// Routed through destroyServiceRef.
		this.destroyServiceRef(param0);
	}

	public void setPersistenceType(String param0) {
		// Trimmed before the value check, so surrounding spaces do not cause a rejection.
		param0 = (param0 == null ? null : param0.trim());
		// Only "Bean" or "Container" pass. Example: " Container " is trimmed to "Container" and
		// accepted, while "Entity" is rejected by checkInEnum before the field changes.
		param0 = LegalChecks.checkInEnum("PersistenceType", param0, new String[] { "Bean",
				"Container" });

		// Reached only when the value passed the check, so _PersistenceType never holds a rejected
		// value.
		String _oldVal = this._PersistenceType;
		this._PersistenceType = param0;
		_postSet(16, _oldVal, param0);
	}

	public void setServiceRefs(ServiceRefBean[] param0) throws InvalidAttributeValueException {
		// Null becomes an empty ServiceRefBeanImpl array.
		ServiceRefBean[] param1 = (param0 == null ? new ServiceRefBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Children newly parented at index 8 are registered and passed to _postCreate.
			if (_setParent(_child, this, 8)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		ServiceRefBean[] _oldVal = this._ServiceRefs;
		this._ServiceRefs = param1;
		_postSet(8, _oldVal, param1);
	}

	public ServiceRefBean createServiceRef() {
		// Built with this bean as parent and attached through addServiceRef.
		ServiceRefBeanImpl _val = new ServiceRefBeanImpl(this, -1);
		try {
			this.addServiceRef(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getPrimKeyClass() {
		// Returns the trimmed primary key class name, or null.
		return _PrimKeyClass;
	}

	public boolean isPrimKeyClassSet() {
		// Returns the set flag for index 17.
		return _isSet(17);
	}

	public void destroyServiceRef(ServiceRefBean param0) {
		try {
			// Potential-child check for index 8.
			_checkIsPotentialChild(param0, 8);
			ServiceRefBean[] _old = getServiceRefs();
			ServiceRefBean[] _new = (ServiceRefBean[]) _getHelper()._removeElement(_old,
					ServiceRefBean.class, param0);
			// Returns without changes when the reference is absent.
			if (_old.length == _new.length) {
				return;
			}
			// Same destroy sequence as destroyIcon, ending in setServiceRefs.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setServiceRefs(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void setPrimKeyClass(String param0) {
		// Trimmed and reported under index 17.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._PrimKeyClass;
		this._PrimKeyClass = param0;
		_postSet(17, _oldVal, param0);
	}

	public void addResourceRef(ResourceRefBean param0) {
		// A null reference is rejected first.
		_getHelper()._ensureNonNull(param0);
		// A reference already attached at index 9 is not appended again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 9)) {
			return;
		}
		ResourceRefBean[] _new;
		// An unset index 9 starts a new one-element array.
		if (_isSet(9)) {
			_new = (ResourceRefBean[]) _getHelper()._extendArray(getResourceRefs(),
					ResourceRefBean.class, param0);
		} else {
			_new = new ResourceRefBean[1];
			_new[0] = param0;
		}
		try {
			this.setResourceRefs(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public ResourceRefBean[] getResourceRefs() {
		// Returns the live array of resource references.
		return _ResourceRefs;
	}

	public boolean isReentrant() {
		// Returns the stored boolean, which is false after a reset.
		return _Reentrant;
	}

	public boolean isReentrantSet() {
		// Returns the set flag for index 18. It separates an explicit false from the default
		// false.
		return _isSet(18);
	}

	public boolean isResourceRefsSet() {
		return _isSet(9);
	}

	public void removeResourceRef(ResourceRefBean param0) {
		// Routed through destroyResourceRef.
		this.destroyResourceRef(param0);
	}

	public void setResourceRefs(ResourceRefBean[] param0) throws InvalidAttributeValueException {
		// Null becomes an empty ResourceRefBeanImpl array.
		ResourceRefBean[] param1 = (param0 == null ? new ResourceRefBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Children newly parented at index 9 are registered and passed to _postCreate.
			if (_setParent(_child, this, 9)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		ResourceRefBean[] _oldVal = this._ResourceRefs;
		this._ResourceRefs = param1;
		_postSet(9, _oldVal, param1);
	}

	public ResourceRefBean createResourceRef() {
		// Built with this bean as parent and attached through addResourceRef.
		ResourceRefBeanImpl _val = new ResourceRefBeanImpl(this, -1);
		try {
			this.addResourceRef(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void setReentrant(boolean param0) {
		// No trimming or checking applies. The old and new flags are reported under index 18 even
		// when they are equal.
		boolean _oldVal = this._Reentrant;
		this._Reentrant = param0;
		_postSet(18, _oldVal, param0);
	}

	public void destroyResourceRef(ResourceRefBean param0) {
		try {
			// Potential-child check for index 9.
			_checkIsPotentialChild(param0, 9);
			ResourceRefBean[] _old = getResourceRefs();
			ResourceRefBean[] _new = (ResourceRefBean[]) _getHelper()._removeElement(_old,
					ResourceRefBean.class, param0);
			// An absent reference leaves the bean unchanged.
			if (_old.length == _new.length) {
				return;
			}
			// Same destroy sequence as destroyIcon for index 9.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setResourceRefs(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getCmpVersion() {
		// Returns "2.x" after a reset, even while index 19 reads as unset.
		return _CmpVersion;
	}

	public boolean isCmpVersionSet() {
		// Returns the set flag for index 19.
		return _isSet(19);
	}

	public void addResourceEnvRef(ResourceEnvRefBean param0) {
		// A null reference is rejected first.
		_getHelper()._ensureNonNull(param0);
		// A reference already attached at index 10 is not appended again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 10)) {
			return;
		}
		ResourceEnvRefBean[] _new;
		// An unset index 10 gets a fresh one-element array.
		if (_isSet(10)) {
			_new = (ResourceEnvRefBean[]) _getHelper()._extendArray(getResourceEnvRefs(),
					ResourceEnvRefBean.class, param0);
		} else {
			_new = new ResourceEnvRefBean[1];
			_new[0] = param0;
		}
		try {
			this.setResourceEnvRefs(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public ResourceEnvRefBean[] getResourceEnvRefs() {
		return _ResourceEnvRefs;
	}

	public boolean isResourceEnvRefsSet() {
		return _isSet(10);
	}

	public void removeResourceEnvRef(ResourceEnvRefBean param0) {
		// Routed through destroyResourceEnvRef.
		this.destroyResourceEnvRef(param0);
	}

	public void setCmpVersion(String param0) {
		// Trimmed before the check, so " 1.x" is accepted as "1.x".
		param0 = (param0 == null ? null : param0.trim());
		// Only "1.x" and "2.x" pass. Any other string makes checkInEnum throw before the field or
		// _postSet is touched.
		param0 = LegalChecks.checkInEnum("CmpVersion", param0, new String[] { "1.x", "2.x" });

		String _oldVal = this._CmpVersion;
		this._CmpVersion = param0;
		_postSet(19, _oldVal, param0);
	}

	public void setResourceEnvRefs(ResourceEnvRefBean[] param0)
			throws InvalidAttributeValueException {
		// Null becomes an empty ResourceEnvRefBeanImpl array.
		ResourceEnvRefBean[] param1 = (param0 == null ? new ResourceEnvRefBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Children newly parented at index 10 are registered and passed to _postCreate.
			if (_setParent(_child, this, 10)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		ResourceEnvRefBean[] _oldVal = this._ResourceEnvRefs;
		this._ResourceEnvRefs = param1;
		_postSet(10, _oldVal, param1);
	}

	public ResourceEnvRefBean createResourceEnvRef() {
		// Built with this bean as parent and attached through addResourceEnvRef.
		ResourceEnvRefBeanImpl _val = new ResourceEnvRefBeanImpl(this, -1);
		try {
			this.addResourceEnvRef(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getAbstractSchemaName() {
		// Returns the trimmed schema name, or null.
		return _AbstractSchemaName;
	}

	public boolean isAbstractSchemaNameSet() {
		// Returns the set flag for index 20.
		return _isSet(20);
	}

	public void destroyResourceEnvRef(ResourceEnvRefBean param0) {
		try {
			// Potential-child check for index 10.
			_checkIsPotentialChild(param0, 10);
			ResourceEnvRefBean[] _old = getResourceEnvRefs();
			ResourceEnvRefBean[] _new = (ResourceEnvRefBean[]) _getHelper()._removeElement(_old,
					ResourceEnvRefBean.class, param0);
			// Returns quietly when the reference is not present.
			if (_old.length == _new.length) {
				return;
			}
			// Same destroy sequence as destroyIcon for index 10.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setResourceEnvRefs(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void setAbstractSchemaName(String param0) {
		// Trimmed and reported under index 20.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._AbstractSchemaName;
		this._AbstractSchemaName = param0;
		_postSet(20, _oldVal, param0);
	}

	public void addCmpField(CmpFieldBean param0) {
		// A null field bean is rejected first.
		_getHelper()._ensureNonNull(param0);
		// A field already attached at index 21 is not appended again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 21)) {
			return;
		}
		CmpFieldBean[] _new;
		// An unset index 21 starts a new one-element array.
		if (_isSet(21)) {
			_new = (CmpFieldBean[]) _getHelper()._extendArray(getCmpFields(), CmpFieldBean.class,
					param0);
		} else {
			_new = new CmpFieldBean[1];
			_new[0] = param0;
		}
		try {
			this.setCmpFields(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void addMessageDestinationRef(MessageDestinationRefBean param0) {
		// A null reference is rejected first.
		_getHelper()._ensureNonNull(param0);
		// A reference already attached at index 11 is not appended again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 11)) {
			return;
		}
		MessageDestinationRefBean[] _new;
		// An unset index 11 starts a new array; a set one is extended.
		if (_isSet(11)) {
			_new = (MessageDestinationRefBean[]) _getHelper()._extendArray(
					getMessageDestinationRefs(), MessageDestinationRefBean.class, param0);
		} else {
			_new = new MessageDestinationRefBean[1];
			_new[0] = param0;
		}
		try {
			this.setMessageDestinationRefs(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public CmpFieldBean[] getCmpFields() {
		return _CmpFields;
	}

	public MessageDestinationRefBean[] getMessageDestinationRefs() {
		return _MessageDestinationRefs;
	}

	public boolean isCmpFieldsSet() {
		return _isSet(21);
	}

	public boolean isMessageDestinationRefsSet() {
		return _isSet(11);
	}

	public void removeCmpField(CmpFieldBean param0) {
		// Routed through destroyCmpField, so a field that is still referenced cannot be removed.
		this.destroyCmpField(param0);
	}

	public void removeMessageDestinationRef(MessageDestinationRefBean param0) {
		// Routed through destroyMessageDestinationRef.
		this.destroyMessageDestinationRef(param0);
	}

	public void setCmpFields(CmpFieldBean[] param0) throws InvalidAttributeValueException {
		// Null becomes an empty CmpFieldBeanImpl array.
		CmpFieldBean[] param1 = (param0 == null ? new CmpFieldBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Children newly parented at index 21 are registered and passed to _postCreate.
			if (_setParent(_child, this, 21)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		CmpFieldBean[] _oldVal = this._CmpFields;
		this._CmpFields = param1;
		_postSet(21, _oldVal, param1);
	}

	public void setMessageDestinationRefs(MessageDestinationRefBean[] param0)
			throws InvalidAttributeValueException {
		// Null becomes an empty MessageDestinationRefBeanImpl array.
		MessageDestinationRefBean[] param1 = (param0 == null ? new MessageDestinationRefBeanImpl[0]
				: param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Children newly parented at index 11 are registered and passed to _postCreate.
			if (_setParent(_child, this, 11)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		MessageDestinationRefBean[] _oldVal = this._MessageDestinationRefs;
		this._MessageDestinationRefs = param1;
		_postSet(11, _oldVal, param1);
	}

	public CmpFieldBean createCmpField() {
		// Built with this bean as parent and attached through addCmpField.
		CmpFieldBeanImpl _val = new CmpFieldBeanImpl(this, -1);
		try {
			this.addCmpField(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public MessageDestinationRefBean createMessageDestinationRef() {
		// Built with this bean as parent and attached through addMessageDestinationRef.
		MessageDestinationRefBeanImpl _val = new MessageDestinationRefBeanImpl(this, -1);
		try {
			this.addMessageDestinationRef(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void destroyCmpField(CmpFieldBean param0) {
		try {
			// Potential-child check for index 21.
			_checkIsPotentialChild(param0, 21);
			CmpFieldBean[] _old = getCmpFields();
			CmpFieldBean[] _new = (CmpFieldBean[]) _getHelper()._removeElement(_old,
					CmpFieldBean.class, param0);
			// An absent field leaves the bean unchanged.
			if (_old.length == _new.length) {
				return;
			}
			// Same destroy sequence as destroyIcon for index 21.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setCmpFields(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void destroyMessageDestinationRef(MessageDestinationRefBean param0) {
		try {
			// Potential-child check for index 11.
			_checkIsPotentialChild(param0, 11);
			MessageDestinationRefBean[] _old = getMessageDestinationRefs();
			MessageDestinationRefBean[] _new = (MessageDestinationRefBean[]) _getHelper()
					._removeElement(_old, MessageDestinationRefBean.class, param0);
			// An absent reference leaves the bean unchanged.
			if (_old.length == _new.length) {
				return;
			}
			// Same destroy sequence as destroyIcon for index 11.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setMessageDestinationRefs(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getPrimkeyField() {
		// Returns the trimmed primary key field name, or null.
		return _PrimkeyField;
	}

	public boolean isPrimkeyFieldSet() {
		return _isSet(22);
	}

	public void setPrimkeyField(String param0) {
		// Trimmed and reported under index 22.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._PrimkeyField;
		this._PrimkeyField = param0;
		_postSet(22, _oldVal, param0);
	}

	public void addSecurityRoleRef(SecurityRoleRefBean param0) {
		// A null role reference is rejected first.
		_getHelper()._ensureNonNull(param0);
		// A reference already attached at index 23 is not appended again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 23)) {
			return;
		}
		SecurityRoleRefBean[] _new;
		// An unset index 23 starts a new one-element array.
		if (_isSet(23)) {
			_new = (SecurityRoleRefBean[]) _getHelper()._extendArray(getSecurityRoleRefs(),
					SecurityRoleRefBean.class, param0);
		} else {
			_new = new SecurityRoleRefBean[1];
			_new[0] = param0;
		}
		try {
			this.setSecurityRoleRefs(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public SecurityRoleRefBean[] getSecurityRoleRefs() {
		return _SecurityRoleRefs;
	}

	public boolean isSecurityRoleRefsSet() {
		return _isSet(23);
	}

	public void removeSecurityRoleRef(SecurityRoleRefBean param0) {
		// Routed through destroySecurityRoleRef.
		this.destroySecurityRoleRef(param0);
	}

	public void setSecurityRoleRefs(SecurityRoleRefBean[] param0)
			throws InvalidAttributeValueException {
		// Null becomes an empty SecurityRoleRefBeanImpl array.
		SecurityRoleRefBean[] param1 = (param0 == null ? new SecurityRoleRefBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Children newly parented at index 23 are registered and passed to _postCreate.
			if (_setParent(_child, this, 23)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		SecurityRoleRefBean[] _oldVal = this._SecurityRoleRefs;
		this._SecurityRoleRefs = param1;
		_postSet(23, _oldVal, param1);
	}

	public SecurityRoleRefBean createSecurityRoleRef() {
		// Built with this bean as parent and attached through addSecurityRoleRef.
		SecurityRoleRefBeanImpl _val = new SecurityRoleRefBeanImpl(this, -1);
		try {
			this.addSecurityRoleRef(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void destroySecurityRoleRef(SecurityRoleRefBean param0) {
		try {
			// Potential-child check for index 23.
			_checkIsPotentialChild(param0, 23);
			SecurityRoleRefBean[] _old = getSecurityRoleRefs();
			SecurityRoleRefBean[] _new = (SecurityRoleRefBean[]) _getHelper()._removeElement(_old,
					SecurityRoleRefBean.class, param0);
			// An absent reference leaves the bean unchanged.
			if (_old.length == _new.length) {
				return;
			}
			// Same destroy sequence as destroyIcon for index 23.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setSecurityRoleRefs(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public SecurityIdentityBean getSecurityIdentity() {
		// Returns the single stored identity, or null.
		return _SecurityIdentity;
	}

	public boolean isSecurityIdentitySet() {
		// Returns the set flag for index 24.
		return _isSet(24);
	}

	public void setSecurityIdentity(SecurityIdentityBean param0)
			throws InvalidAttributeValueException {
		// Only one identity may be stored. A different non-null bean while one is present throws
		// BeanAlreadyExistsException. Example: with A stored, setting B throws, setting A again
		// only re-reports it, and setting null clears the field.
		if (param0 != null && getSecurityIdentity() != null && param0 != getSecurityIdentity()) {
			throw new BeanAlreadyExistsException(getSecurityIdentity() + " has already been created");
		}
		// Null skips parenting and registration. The previous identity is not unregistered by this
		// setter; destroySecurityIdentity does that before passing null.
		if (param0 != null) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_setParent(_child, this, 24)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		SecurityIdentityBean _oldVal = this._SecurityIdentity;
		this._SecurityIdentity = param0;
		_postSet(24, _oldVal, param0);
	}

	public SecurityIdentityBean createSecurityIdentity() {
		// Built with this bean as parent. When another identity is already stored, the setter's
		// exception propagates, directly if it is a runtime exception and wrapped otherwise.
		SecurityIdentityBeanImpl _val = new SecurityIdentityBeanImpl(this, -1);
		try {
			this.setSecurityIdentity(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void destroySecurityIdentity(SecurityIdentityBean param0) {
		try {
			// the current singleton is destroyed, whatever bean is passed in
			AbstractDescriptorBean _child = (AbstractDescriptorBean) this._SecurityIdentity;
			// With no identity stored there is nothing to destroy, and no exception is raised.
			if (_child == null) {
				return;
			}
			// Unlike the array destroy methods, no _checkIsPotentialChild or _preDestroy runs
			// here. The reference check is the only gate.
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			// Passing null always gets past the singleton check in setSecurityIdentity, and the
			// cleared value is reported through _postSet.
			this.setSecurityIdentity(null);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void addQuery(QueryBean param0) {
		// A null query is rejected first.
		_getHelper()._ensureNonNull(param0);
		// A query already attached at index 25 is not appended again.
		if (((AbstractDescriptorBean) param0).isChildProperty(this, 25)) {
			return;
		}
		QueryBean[] _new;
		// An unset index 25 starts a new one-element array.
		if (_isSet(25)) {
			_new = (QueryBean[]) _getHelper()._extendArray(getQueries(), QueryBean.class, param0);
		} else {
			_new = new QueryBean[1];
			_new[0] = param0;
		}
		try {
			this.setQueries(_new);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public QueryBean[] getQueries() {
		return _Queries;
	}

	public boolean isQueriesSet() {
		return _isSet(25);
	}

	public void removeQuery(QueryBean param0) {
		// Routed through destroyQuery.
		this.destroyQuery(param0);
	}

	public void setQueries(QueryBean[] param0) throws InvalidAttributeValueException {
		// Null becomes an empty QueryBeanImpl array.
		QueryBean[] param1 = (param0 == null ? new QueryBeanImpl[0] : param0);

		for (int i = 0; i < param1.length; i++) {
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param1[i];
			// Children newly parented at index 25 are registered and passed to _postCreate.
			if (_setParent(_child, this, 25)) {
				_getReferenceManager().registerBean(_child, false);
				_postCreate(_child);
			}
		}

		QueryBean[] _oldVal = this._Queries;
		this._Queries = param1;
		_postSet(25, _oldVal, param1);
	}

	public QueryBean createQuery() {
		// Built with this bean as parent and attached through addQuery.
		QueryBeanImpl _val = new QueryBeanImpl(this, -1);
		try {
			this.addQuery(_val);
			return _val;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public void destroyQuery(QueryBean param0) {
		try {
			// Potential-child check for index 25.
			_checkIsPotentialChild(param0, 25);
			QueryBean[] _old = getQueries();
			QueryBean[] _new = (QueryBean[]) _getHelper()._removeElement(_old, QueryBean.class,
					param0);
			// An absent query leaves the bean unchanged.
			if (_old.length == _new.length) {
				return;
			}
			// Same destroy sequence as destroyIcon for index 25.
			_preDestroy((AbstractDescriptorBean) param0);
			AbstractDescriptorBean _child = (AbstractDescriptorBean) param0;
			if (_child == null) {
				return;
			}
			List _refs = _getReferenceManager().getResolvedReferences(_child);
			if (_refs != null && _refs.size() > 0) {
				throw new BeanRemoveRejectedException(_child, _refs);
			}
			_getReferenceManager().unregisterBean(_child);
			_markDestroyed(_child);
			this.setQueries(_new);
			return;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new UndeclaredThrowableException(e);
			}
		}
	}

	public String getId() {
		// Returns the trimmed id attribute, or null.
		return _Id;
	}

	public boolean isIdSet() {
		return _isSet(26);
	}

	public void setId(String param0) {
		// Trimmed and reported under index 26.
		param0 = (param0 == null ? null : param0.trim());

		String _oldVal = this._Id;
		this._Id = param0;
		_postSet(26, _oldVal, param0);
	}

	public Object _getKey() {
		// Adds nothing of its own; the key comes from the superclass.
		return super._getKey();
	}

	public void _validate() throws IllegalArgumentException {
		// The superclass checks run first. Then index 16 must be set, whatever its value, so a
		// bean that never had PersistenceType set fails even if every other property is filled in.
		super._validate();
		LegalChecks.checkIsSet("PersistenceType", isPersistenceTypeSet());
	}

	protected void _unSet(int idx) {
		// _initializeProperty returns false for indices outside this class's cases, and those go
		// to the superclass. Example: _unSet(19) puts "2.x" back into _CmpVersion and then clears
		// flag 19, while an index this class does not name is passed to super._unSet.
		if (!_initializeProperty(idx)) {
			super._unSet(idx);
		} else {
			// The field has already been reset to its default. Only the set flag is cleared here.
			_markSet(idx, false);
		}
	}

	protected AbstractDescriptorBeanHelper _createHelper() {
		// Supplies the Helper defined below, which handles property names, diffs, updates and
		// copies for indices 0 to 26.
		return new Helper(this);
	}

	public boolean _isAnythingSet() {
		// Adds nothing of its own; the answer comes from the superclass.
		return super._isAnythingSet();
	}

	/**
	 * Resets one property, or all of them, to its default. It returns true when it handled the
	 * index and false otherwise.
	 */
	private boolean _initializeProperty(int idx) {
		boolean callSuper = false;

		// a negative index resets every property by falling through all cases
		if (idx < 0) {
			callSuper = true;
		}
		try {
			// Case 20 is the first label, so jumping there with callSuper set falls through every
			// assignment in turn. A single index jumps straight to its own case and breaks after
			// that one assignment.
			switch (callSuper ? 20 : idx) {
			case 20:
				this._AbstractSchemaName = null;
				if (!callSuper) {
					break;
				}
			case 21:
				// Bean arrays reset to empty arrays of their Impl type, never to null, so the
				// getters always return an array.
				this._CmpFields = new CmpFieldBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 19:
				// The one non-null string default. After reset or unset, getCmpVersion returns
				// "2.x".
				this._CmpVersion = "2.x";
				if (!callSuper) {
					break;
				}
			case 0:
				this._Descriptions = new String[0];
				if (!callSuper) {
					break;
				}
			case 1:
				this._DisplayNames = new String[0];
				if (!callSuper) {
					break;
				}
			case 4:
				this._EjbClass = null;
				if (!callSuper) {
					break;
				}
			case 7:
				this._EjbLocalRefs = new EjbLocalRefBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 3:
				this._EjbName = null;
				if (!callSuper) {
					break;
				}
			case 6:
				this._EjbRefs = new EjbRefBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 5:
				this._EnvEntries = new EnvEntryBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 12:
				this._Home = null;
				if (!callSuper) {
					break;
				}
			case 2:
				this._Icons = new IconBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 26:
				this._Id = null;
				if (!callSuper) {
					break;
				}
			case 15:
				this._Local = null;
				if (!callSuper) {
					break;
				}
			case 14:
				this._LocalHome = null;
				if (!callSuper) {
					break;
				}
			case 11:
				this._MessageDestinationRefs = new MessageDestinationRefBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 16:
				// Null by default. _validate looks at the set flag for index 16, not at this
				// value.
				this._PersistenceType = null;
				if (!callSuper) {
					break;
				}
			case 17:
				this._PrimKeyClass = null;
				if (!callSuper) {
					break;
				}
			case 22:
				this._PrimkeyField = null;
				if (!callSuper) {
					break;
				}
			case 25:
				this._Queries = new QueryBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 13:
				this._Remote = null;
				if (!callSuper) {
					break;
				}
			case 10:
				this._ResourceEnvRefs = new ResourceEnvRefBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 9:
				this._ResourceRefs = new ResourceRefBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 24:
				// The singleton resets to null; it does not get an empty placeholder bean.
				this._SecurityIdentity = null;
				if (!callSuper) {
					break;
				}
			case 23:
				this._SecurityRoleRefs = new SecurityRoleRefBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 8:
				this._ServiceRefs = new ServiceRefBeanImpl[0];
				if (!callSuper) {
					break;
				}
			case 18:
				// The last case. During a full reset, control falls from here into default.
				this._Reentrant = false;
				if (!callSuper) {
					break;
				}
			default:
				// During a full reset every case has already run, so this reports true. When
				// reached directly, the index belongs to none of the cases, and false sends _unSet
				// to the superclass.
				if (callSuper) {
					return true;
				} else {
					return false;
				}
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw (Error) new AssertionError("Impossible Exception").initCause(e);
		}
		// Reached after a single matching case breaks, telling _unSet that this class handled the
		// index.
		return true;
	}

	/**
	 * Maps element names and indices for this element, taking the Munger.SchemaHelper role, and
	 * passes any name or index it does not recognize to the superclass helper.
	 */
	public static class SchemaHelper extends EnterpriseBeanBeanImpl.SchemaHelper implements
			Munger.SchemaHelper {

		public int getPropertyIndex(String name) {
			// Switching on the name length first narrows the candidates before equals runs.
			// Example: "cmp-field" has length 9, is compared with at most four names, and yields
			// 21.
			switch (name.length()) {
			// "id" is the only two-character name and maps to 26.
			case 2:
				if (name.equals("id")) {
					return 26;
				}
				break;
			case 4:
				if (name.equals("home")) {
					return 12;
				} else if (name.equals("icon")) {
					return 2;
				}
				break;
			case 5:
				if (name.equals("local")) {
					return 15;
				} else if (name.equals("query")) {
					return 25;
				}
				break;
			case 6:
				if (name.equals("remote")) {
					return 13;
				}
				break;
			case 7:
				if (name.equals("ejb-ref")) {
					return 6;
				}
				break;
			// "ejb-name" is the only length-8 name and maps to 3.
			case 8:
				if (name.equals("ejb-name")) {
					return 3;
				}
				break;
			// Four names share length 9, so they are compared in turn until one matches.
			case 9:
				if (name.equals("cmp-field")) {
					return 21;
				} else if (name.equals("ejb-class")) {
					return 4;
				} else if (name.equals("env-entry")) {
					return 5;
				} else if (name.equals("reentrant")) {
					return 18;
				}
				break;
			case 10:
				if (name.equals("local-home")) {
					return 14;
				}
				break;
			// "cmp-version", "description" and "service-ref" all have length 11.
			case 11:
				if (name.equals("cmp-version")) {
					return 19;
				} else if (name.equals("description")) {
					return 0;
				} else if (name.equals("service-ref")) {
					return 8;
				}
				break;
			case 12:
				if (name.equals("display-name")) {
					return 1;
				} else if (name.equals("resource-ref")) {
					return 9;
				}
				break;
			case 13:
				if (name.equals("ejb-local-ref")) {
					return 7;
				} else if (name.equals("primkey-field")) {
					return 22;
				}
				break;
			case 14:
				if (name.equals("prim-key-class")) {
					return 17;
				}
				break;
			// "persistence-type" and "resource-env-ref" share length 16.
			case 16:
				if (name.equals("persistence-type")) {
					return 16;
				} else if (name.equals("resource-env-ref")) {
					return 10;
				}
				break;
			// "security-identity" maps to the singleton index 24 and "security-role-ref" to the
			// array index 23.
			case 17:
				if (name.equals("security-identity")) {
					return 24;
				} else if (name.equals("security-role-ref")) {
					return 23;
				}
				break;
			case 20:
				if (name.equals("abstract-schema-name")) {
					return 20;
				}
				break;
			case 23:
				if (name.equals("message-destination-ref")) {
					return 11;
				}
				break;
			}
			// Reached for unmatched names and for lengths without a case, such as 3. Lookup then
			// continues in the superclass.
			return super.getPropertyIndex(name);
		}

		/**
		 * Covers all 27 indices explicitly. The thirteen multi-valued properties (0, 1, 2, 5 to
		 * 11, 21, 23, 25) return true; the scalars and the singleton 24 return false.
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
				return false;
			case 20:
				return false;
			case 21:
				return true;
			case 22:
				return false;
			case 23:
				return true;
			case 24:
				return false;
			case 25:
				return true;
			case 26:
				return false;
			default:
				return super.isArray(propIndex);
			}
		}

		/**
		 * Lists the twelve bean-valued indices, including singleton 24. String arrays 0 and 1 are
		 * arrays but not beans, so they go to the superclass.
		 */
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
			case 21:
				return true;
			case 23:
				return true;
			case 24:
				return true;
			case 25:
				return true;
			default:
				return super.isBean(propIndex);
			}
		}

		/**
		 * Returns a new child helper on every call, chosen by index, so element names inside a
		 * child are looked up with that child's own mapping.
		 */
		public Munger.SchemaHelper getSchemaHelper(int propIndex) {
			switch (propIndex) {
			case 2:
				return (new IconBeanImpl.SchemaHelper());
			case 5:
				return (new EnvEntryBeanImpl.SchemaHelper());
			case 6:
				return (new EjbRefBeanImpl.SchemaHelper());
			case 7:
				return (new EjbLocalRefBeanImpl.SchemaHelper());
			case 8:
				return (new ServiceRefBeanImpl.SchemaHelper());
			case 9:
				return (new ResourceRefBeanImpl.SchemaHelper());
			case 10:
				return (new ResourceEnvRefBeanImpl.SchemaHelper());
			case 11:
				return (new MessageDestinationRefBeanImpl.SchemaHelper());
			case 21:
				return (new CmpFieldBeanImpl.SchemaHelper());
			case 23:
				return (new SecurityRoleRefBeanImpl.SchemaHelper());
			case 24:
				return (new SecurityIdentityBeanImpl.SchemaHelper());
			case 25:
				return (new QueryBeanImpl.SchemaHelper());
			default:
				return super.getSchemaHelper(propIndex);
			}
		}
	}

	public Munger.SchemaHelper _getSchemaHelper() {
		// A new helper object is created on each call, unlike _getSchemaHelper2.
		return (new SchemaHelper());
	}

	public String _getElementName(int propIndex) {
		// Gives the XML element name for each index. It must stay the inverse of the name-to-index
		// lookups in both schema helpers. Example: index 17 gives "prim-key-class", which maps
		// back to 17.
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
			return "persistence-type";
		case 17:
			return "prim-key-class";
		case 18:
			return "reentrant";
		case 19:
			return "cmp-version";
		case 20:
			return "abstract-schema-name";
		case 21:
			return "cmp-field";
		case 22:
			return "primkey-field";
		case 23:
			return "security-role-ref";
		case 24:
			return "security-identity";
		case 25:
			return "query";
		case 26:
			return "id";
		default:
			// Indices above 26 or below 0 are handled by the superclass.
			return super._getElementName(propIndex);
		}
	}

	public weblogic.descriptor.internal.SchemaHelper _getSchemaHelper2() {
		// Returns the single shared instance from the static field.
		return (_schemaHelper);
	}

	/**
	 * The second kind of schema helper. It uses the same element-name mapping as SchemaHelper but
	 * implements the descriptor-internal SchemaHelper interface.
	 */
	public static class SchemaHelper2 extends EnterpriseBeanBeanImpl.SchemaHelper2 implements
			weblogic.descriptor.internal.SchemaHelper {

		public int getPropertyIndex(String name) {
			// Same length-then-equals lookup as SchemaHelper.getPropertyIndex. Example:
			// "message-destination-ref" has length 23 and yields 11.
			switch (name.length()) {
			case 2:
				if (name.equals("id")) {
					return 26;
				}
				break;
			case 4:
				if (name.equals("home")) {
					return 12;
				} else if (name.equals("icon")) {
					return 2;
				}
				break;
			case 5:
				if (name.equals("local")) {
					return 15;
				} else if (name.equals("query")) {
					return 25;
				}
				break;
			case 6:
				if (name.equals("remote")) {
					return 13;
				}
				break;
			case 7:
				if (name.equals("ejb-ref")) {
					return 6;
				}
				break;
			case 8:
				if (name.equals("ejb-name")) {
					return 3;
				}
				break;
			case 9:
				if (name.equals("cmp-field")) {
					return 21;
				} else if (name.equals("ejb-class")) {
					return 4;
				} else if (name.equals("env-entry")) {
					return 5;
				} else if (name.equals("reentrant")) {
					return 18;
				}
				break;
			case 10:
				if (name.equals("local-home")) {
					return 14;
				}
				break;
			case 11:
				if (name.equals("cmp-version")) {
					return 19;
				} else if (name.equals("description")) {
					return 0;
				} else if (name.equals("service-ref")) {
					return 8;
				}
				break;
			case 12:
				if (name.equals("display-name")) {
					return 1;
				} else if (name.equals("resource-ref")) {
					return 9;
				}
				break;
			case 13:
				if (name.equals("ejb-local-ref")) {
					return 7;
				} else if (name.equals("primkey-field")) {
					return 22;
				}
				break;
			case 14:
				if (name.equals("prim-key-class")) {
					return 17;
				}
				break;
			case 16:
				if (name.equals("persistence-type")) {
					return 16;
				} else if (name.equals("resource-env-ref")) {
					return 10;
				}
				break;
			case 17:
				if (name.equals("security-identity")) {
					return 24;
				} else if (name.equals("security-role-ref")) {
					return 23;
				}
				break;
			case 20:
				if (name.equals("abstract-schema-name")) {
					return 20;
				}
				break;
			case 23:
				if (name.equals("message-destination-ref")) {
					return 11;
				}
				break;
			}
			// Names not matched above are looked up in the superclass helper.
			return super.getPropertyIndex(name);
		}

		/**
		 * Returns a new SchemaHelper2 of the matching child type for each bean-valued index.
		 */
		public weblogic.descriptor.internal.SchemaHelper getSchemaHelper(int propIndex) {
			switch (propIndex) {
			case 2:
				return (new IconBeanImpl.SchemaHelper2());
			case 5:
				return (new EnvEntryBeanImpl.SchemaHelper2());
			case 6:
				return (new EjbRefBeanImpl.SchemaHelper2());
			case 7:
				return (new EjbLocalRefBeanImpl.SchemaHelper2());
			case 8:
				return (new ServiceRefBeanImpl.SchemaHelper2());
			case 9:
				return (new ResourceRefBeanImpl.SchemaHelper2());
			case 10:
				return (new ResourceEnvRefBeanImpl.SchemaHelper2());
			case 11:
				return (new MessageDestinationRefBeanImpl.SchemaHelper2());
			case 21:
				return (new CmpFieldBeanImpl.SchemaHelper2());
			case 23:
				return (new SecurityRoleRefBeanImpl.SchemaHelper2());
			case 24:
				return (new SecurityIdentityBeanImpl.SchemaHelper2());
			case 25:
				return (new QueryBeanImpl.SchemaHelper2());
			default:
				// Indices that are not bean-valued here go to the superclass.
				return super.getSchemaHelper(propIndex);
			}
		}

		/**
		 * Mirrors _getElementName on the bean, so both paths give the same element name for an
		 * index.
		 */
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
				return "persistence-type";
			case 17:
				return "prim-key-class";
			case 18:
				return "reentrant";
			case 19:
				return "cmp-version";
			case 20:
				return "abstract-schema-name";
			case 21:
				return "cmp-field";
			case 22:
				return "primkey-field";
			case 23:
				return "security-role-ref";
			case 24:
				return "security-identity";
			case 25:
				return "query";
			case 26:
				return "id";
			default:
				return super.getElementName(propIndex);
			}
		}

		/**
		 * Names only the thirteen array indices. Every other index, including the scalars of this
		 * class and singleton 24, is answered by the superclass.
		 */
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
			case 21:
				return true;
			case 23:
				return true;
			case 25:
				return true;
			default:
				return super.isArray(propIndex);
			}
		}

		/**
		 * Lists the same twelve bean-valued indices as SchemaHelper.isBean.
		 */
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
			case 21:
				return true;
			case 23:
				return true;
			case 24:
				return true;
			case 25:
				return true;
			default:
				return super.isBean(propIndex);
			}
		}
	}

	/**
	 * Works on one EntityBeanBeanImpl, using Java property names such as "CmpFields" rather than
	 * element names.
	 */
	protected static class Helper extends EnterpriseBeanBeanImpl.Helper {

		/**
		 * The bean this helper reads from and copies from. It is the same object that was passed
		 * to the superclass constructor.
		 */
		private EntityBeanBeanImpl bean;

		protected Helper(EntityBeanBeanImpl bean) {
			super(bean);
			this.bean = bean;
		}

		/**
		 * Maps an index to its Java property name. It must agree with getPropertyIndex below.
		 * Example: index 11 gives "MessageDestinationRefs".
		 */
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
				return "PersistenceType";
			case 17:
				return "PrimKeyClass";
			case 18:
				return "Reentrant";
			case 19:
				return "CmpVersion";
			case 20:
				return "AbstractSchemaName";
			case 21:
				return "CmpFields";
			case 22:
				return "PrimkeyField";
			case 23:
				return "SecurityRoleRefs";
			case 24:
				return "SecurityIdentity";
			case 25:
				return "Queries";
			case 26:
				return "Id";
			default:
				return super.getPropertyName(propIndex);
			}
		}

		/**
		 * Case-sensitive linear lookup by property name. "cmpFields" does not match "CmpFields"
		 * and goes on to the superclass.
		 */
		public int getPropertyIndex(String prop) {
			if (prop.equals("AbstractSchemaName")) {
				return 20;
			} else if (prop.equals("CmpFields")) {
				return 21;
			} else if (prop.equals("CmpVersion")) {
				return 19;
			} else if (prop.equals("Descriptions")) {
				return 0;
			} else if (prop.equals("DisplayNames")) {
				return 1;
			} else if (prop.equals("EjbClass")) {
				return 4;
			} else if (prop.equals("EjbLocalRefs")) {
				return 7;
			} else if (prop.equals("EjbName")) {
				return 3;
			} else if (prop.equals("EjbRefs")) {
				return 6;
			} else if (prop.equals("EnvEntries")) {
				return 5;
			} else if (prop.equals("Home")) {
				return 12;
			} else if (prop.equals("Icons")) {
				return 2;
			} else if (prop.equals("Id")) {
				return 26;
			} else if (prop.equals("Local")) {
				return 15;
			} else if (prop.equals("LocalHome")) {
				return 14;
			} else if (prop.equals("MessageDestinationRefs")) {
				return 11;
			} else if (prop.equals("PersistenceType")) {
				return 16;
			} else if (prop.equals("PrimKeyClass")) {
				return 17;
			} else if (prop.equals("PrimkeyField")) {
				return 22;
			} else if (prop.equals("Queries")) {
				return 25;
			} else if (prop.equals("Remote")) {
				return 13;
			} else if (prop.equals("ResourceEnvRefs")) {
				return 10;
			} else if (prop.equals("ResourceRefs")) {
				return 9;
			} else if (prop.equals("SecurityIdentity")) {
				return 24;
			} else if (prop.equals("SecurityRoleRefs")) {
				return 23;
			} else if (prop.equals("ServiceRefs")) {
				return 8;
			} else if (prop.equals("Reentrant")) {
				return 18;
			}
			// Unmatched names are handed to the superclass helper.
			return super.getPropertyIndex(prop);
		}

		public Iterator getChildren() {
			// Collects one iterator per bean-valued property, in roughly alphabetical order.
			// Descriptions and DisplayNames are plain strings and are not included.
			List iterators = new ArrayList();
			// The getters never return null after construction because of the empty-array
			// defaults, so each ArrayIterator gets a real array.
			iterators.add(new ArrayIterator(bean.getCmpFields()));
			iterators.add(new ArrayIterator(bean.getEjbLocalRefs()));
			iterators.add(new ArrayIterator(bean.getEjbRefs()));
			iterators.add(new ArrayIterator(bean.getEnvEntries()));
			iterators.add(new ArrayIterator(bean.getIcons()));
			iterators.add(new ArrayIterator(bean.getMessageDestinationRefs()));
			iterators.add(new ArrayIterator(bean.getQueries()));
			iterators.add(new ArrayIterator(bean.getResourceEnvRefs()));
			iterators.add(new ArrayIterator(bean.getResourceRefs()));
			// The singleton is wrapped in a one-element array only when present, so iteration
			// never yields a null child.
			if (bean.getSecurityIdentity() != null) {
				iterators.add(new ArrayIterator(new SecurityIdentityBean[] { bean
						.getSecurityIdentity() }));
			}
			iterators.add(new ArrayIterator(bean.getSecurityRoleRefs()));
			iterators.add(new ArrayIterator(bean.getServiceRefs()));
			// The combined iterator walks the lists one after another in the order they were
			// added.
			return new CombinedIterator(iterators);
		}

		protected void computeDiff(AbstractDescriptorBean bean) {
			try {
				// The superclass properties are compared first, then each property of this class.
				super.computeDiff(bean);
				// The cast assumes the other bean is also an EntityBeanBeanImpl. Any other type
				// fails here, and the catch below turns that into an AssertionError.
				EntityBeanBeanImpl bean_1 = (EntityBeanBeanImpl) bean;
				// Strings, string arrays and the boolean go through computeDiff and are compared
				// as values.
				computeDiff("AbstractSchemaName", (this.bean.getAbstractSchemaName()),
						(bean_1.getAbstractSchemaName()), false);
				// Bean-valued properties go through computeChildDiff, so their children are
				// compared child by child.
				computeChildDiff("CmpFields", (this.bean.getCmpFields()),
						(bean_1.getCmpFields()), false);
				computeDiff("CmpVersion", (this.bean.getCmpVersion()),
						(bean_1.getCmpVersion()), false);
				computeDiff("Descriptions", (this.bean.getDescriptions()),
						(bean_1.getDescriptions()), false);
				computeDiff("DisplayNames", (this.bean.getDisplayNames()),
						(bean_1.getDisplayNames()), false);
				computeDiff("EjbClass", (this.bean.getEjbClass()), (bean_1.getEjbClass()),
						false);
				computeChildDiff("EjbLocalRefs", (this.bean.getEjbLocalRefs()),
						(bean_1.getEjbLocalRefs()), false);
				computeDiff("EjbName", (this.bean.getEjbName()), (bean_1.getEjbName()), false);
				computeChildDiff("EjbRefs", (this.bean.getEjbRefs()), (bean_1.getEjbRefs()),
						false);
				computeChildDiff("EnvEntries", (this.bean.getEnvEntries()),
						(bean_1.getEnvEntries()), false);
				computeDiff("Home", (this.bean.getHome()), (bean_1.getHome()), false);
				computeChildDiff("Icons", (this.bean.getIcons()), (bean_1.getIcons()), false);
				computeDiff("Id", (this.bean.getId()), (bean_1.getId()), false);
				computeDiff("Local", (this.bean.getLocal()), (bean_1.getLocal()), false);
				computeDiff("LocalHome", (this.bean.getLocalHome()), (bean_1.getLocalHome()),
						false);
				computeChildDiff("MessageDestinationRefs",
						(this.bean.getMessageDestinationRefs()),
						(bean_1.getMessageDestinationRefs()), false);
				computeDiff("PersistenceType", (this.bean.getPersistenceType()),
						(bean_1.getPersistenceType()), false);
				computeDiff("PrimKeyClass", (this.bean.getPrimKeyClass()),
						(bean_1.getPrimKeyClass()), false);
				computeDiff("PrimkeyField", (this.bean.getPrimkeyField()),
						(bean_1.getPrimkeyField()), false);
				computeChildDiff("Queries", (this.bean.getQueries()), (bean_1.getQueries()),
						false);
				computeDiff("Remote", (this.bean.getRemote()), (bean_1.getRemote()), false);
				computeChildDiff("ResourceEnvRefs", (this.bean.getResourceEnvRefs()),
						(bean_1.getResourceEnvRefs()), false);
				computeChildDiff("ResourceRefs", (this.bean.getResourceRefs()),
						(bean_1.getResourceRefs()), false);
				// The singleton also goes through computeChildDiff, even though it is a single
				// bean and not an array.
				computeChildDiff("SecurityIdentity", (this.bean.getSecurityIdentity()),
						(bean_1.getSecurityIdentity()), false);
				computeChildDiff("SecurityRoleRefs", (this.bean.getSecurityRoleRefs()),
						(bean_1.getSecurityRoleRefs()), false);
				computeChildDiff("ServiceRefs", (this.bean.getServiceRefs()),
						(bean_1.getServiceRefs()), false);
				computeDiff("Reentrant", (this.bean.isReentrant()), (bean_1.isReentrant()),
						false);
			} catch (Exception e) {
				// Any exception from the comparisons becomes an AssertionError with the original
				// as its cause, so callers see an Error, not a checked exception.
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Applies one property change from the proposed bean to the source bean. Scalars are
		 * copied across; arrays are changed one element at a time.
		 */
		protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
			try {
				EntityBeanBeanImpl source = (EntityBeanBeanImpl) event.getSourceBean();
				EntityBeanBeanImpl proposed = (EntityBeanBeanImpl) event.getProposedBean();
				String prop = update.getPropertyName();
				int type = update.getUpdateType();
				// Derived updates are skipped entirely, with no change to the source.
				if (update.isDerivedUpdate()) {
					return;
				}
				// Scalar properties take the proposed bean's value. The update's unset flag and
				// the property index are then passed to _conditionalUnset.
				if (prop.equals("AbstractSchemaName")) {
					source.setAbstractSchemaName(proposed.getAbstractSchemaName());
					source._conditionalUnset(update.isUnsetUpdate(), 20);
				} else if (prop.equals("CmpFields")) {
					// Type 2 is handled as an addition, using the added object, and type 3 as a
					// removal, using the removed object. Any other type is rejected.
					if (type == 2) {
						// The added child is replaced in the update by a copy, so the source
						// receives its own instance, not the child inside the proposed bean.
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source.addCmpField((weblogic.j2ee.descriptor.CmpFieldBean) update
								.getAddedObject());
					} else if (type == 3) {
						// Removal goes through removeCmpField, so the destroy steps, including the
						// reference check, apply to the source's child.
						source
								.removeCmpField((weblogic.j2ee.descriptor.CmpFieldBean) update
										.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					// _conditionalUnset runs only when the array ended up empty, so a property
					// that still has children keeps its set flag.
					if (source.getCmpFields() == null || source.getCmpFields().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 21);
					}
				} else if (prop.equals("CmpVersion")) {
					source.setCmpVersion(proposed.getCmpVersion());
					source._conditionalUnset(update.isUnsetUpdate(), 19);
				} else if (prop.equals("Descriptions")) {
					if (type == 2) {
						// Strings are not copied. The same value is put back into the update and
						// then added.
						update.resetAddedObject(update.getAddedObject());
						source.addDescription((java.lang.String) update.getAddedObject());
					} else if (type == 3) {
						source.removeDescription((java.lang.String) update.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getDescriptions() == null || source.getDescriptions().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 0);
					}
				} else if (prop.equals("DisplayNames")) {
					if (type == 2) {
						update.resetAddedObject(update.getAddedObject());
						source.addDisplayName((java.lang.String) update.getAddedObject());
					} else if (type == 3) {
						source.removeDisplayName((java.lang.String) update.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getDisplayNames() == null || source.getDisplayNames().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 1);
					}
				} else if (prop.equals("EjbClass")) {
					source.setEjbClass(proposed.getEjbClass());
					source._conditionalUnset(update.isUnsetUpdate(), 4);
				} else if (prop.equals("EjbLocalRefs")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source.addEjbLocalRef((weblogic.j2ee.descriptor.EjbLocalRefBean) update
								.getAddedObject());
					} else if (type == 3) {
						source
								.removeEjbLocalRef((weblogic.j2ee.descriptor.EjbLocalRefBean) update
										.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getEjbLocalRefs() == null || source.getEjbLocalRefs().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 7);
					}
				} else if (prop.equals("EjbName")) {
					source.setEjbName(proposed.getEjbName());
					source._conditionalUnset(update.isUnsetUpdate(), 3);
				} else if (prop.equals("EjbRefs")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source.addEjbRef((weblogic.j2ee.descriptor.EjbRefBean) update
								.getAddedObject());
					} else if (type == 3) {
						source.removeEjbRef((weblogic.j2ee.descriptor.EjbRefBean) update
								.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getEjbRefs() == null || source.getEjbRefs().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 6);
					}
				} else if (prop.equals("EnvEntries")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source.addEnvEntry((weblogic.j2ee.descriptor.EnvEntryBean) update
								.getAddedObject());
					} else if (type == 3) {
						source.removeEnvEntry((weblogic.j2ee.descriptor.EnvEntryBean) update
								.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getEnvEntries() == null || source.getEnvEntries().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 5);
					}
				} else if (prop.equals("Home")) {
					source.setHome(proposed.getHome());
					source._conditionalUnset(update.isUnsetUpdate(), 12);
				} else if (prop.equals("Icons")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source.addIcon((weblogic.j2ee.descriptor.IconBean) update.getAddedObject());
					} else if (type == 3) {
						source.removeIcon((weblogic.j2ee.descriptor.IconBean) update
								.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getIcons() == null || source.getIcons().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 2);
					}
				} else if (prop.equals("Id")) {
					source.setId(proposed.getId());
					source._conditionalUnset(update.isUnsetUpdate(), 26);
				} else if (prop.equals("Local")) {
					source.setLocal(proposed.getLocal());
					source._conditionalUnset(update.isUnsetUpdate(), 15);
				} else if (prop.equals("LocalHome")) {
					source.setLocalHome(proposed.getLocalHome());
					source._conditionalUnset(update.isUnsetUpdate(), 14);
				} else if (prop.equals("MessageDestinationRefs")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source
								.addMessageDestinationRef((weblogic.j2ee.descriptor.MessageDestinationRefBean) update
										.getAddedObject());
					} else if (type == 3) {
						source
								.removeMessageDestinationRef((weblogic.j2ee.descriptor.MessageDestinationRefBean) update
										.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getMessageDestinationRefs() == null
							|| source.getMessageDestinationRefs().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 11);
					}
				} else if (prop.equals("PersistenceType")) {
					source.setPersistenceType(proposed.getPersistenceType());
					source._conditionalUnset(update.isUnsetUpdate(), 16);
				} else if (prop.equals("PrimKeyClass")) {
					source.setPrimKeyClass(proposed.getPrimKeyClass());
					source._conditionalUnset(update.isUnsetUpdate(), 17);
				} else if (prop.equals("PrimkeyField")) {
					source.setPrimkeyField(proposed.getPrimkeyField());
					source._conditionalUnset(update.isUnsetUpdate(), 22);
				} else if (prop.equals("Queries")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source.addQuery((weblogic.j2ee.descriptor.QueryBean) update
								.getAddedObject());
					} else if (type == 3) {
						source.removeQuery((weblogic.j2ee.descriptor.QueryBean) update
								.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getQueries() == null || source.getQueries().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 25);
					}
				} else if (prop.equals("Remote")) {
					source.setRemote(proposed.getRemote());
					source._conditionalUnset(update.isUnsetUpdate(), 13);
				} else if (prop.equals("ResourceEnvRefs")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source
								.addResourceEnvRef((weblogic.j2ee.descriptor.ResourceEnvRefBean) update
										.getAddedObject());
					} else if (type == 3) {
						source
								.removeResourceEnvRef((weblogic.j2ee.descriptor.ResourceEnvRefBean) update
										.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getResourceEnvRefs() == null
							|| source.getResourceEnvRefs().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 10);
					}
				} else if (prop.equals("ResourceRefs")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source.addResourceRef((weblogic.j2ee.descriptor.ResourceRefBean) update
								.getAddedObject());
					} else if (type == 3) {
						source.removeResourceRef((weblogic.j2ee.descriptor.ResourceRefBean) update
								.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getResourceRefs() == null || source.getResourceRefs().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 9);
					}
				} else if (prop.equals("SecurityIdentity")) {
					// For the singleton, an addition copies the proposed bean's identity and
					// stores that copy. The added object in the update is not used.
					if (type == 2) {
						source
								.setSecurityIdentity((weblogic.j2ee.descriptor.SecurityIdentityBean) createCopy(
										(AbstractDescriptorBean) proposed.getSecurityIdentity()));
					} else if (type == 3) {
						// A removal destroys whatever identity the source holds, through
						// _destroySingleton under the property name.
						source._destroySingleton("SecurityIdentity",
								(DescriptorBean) source.getSecurityIdentity());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					// Unlike the array properties, _conditionalUnset for index 24 runs after every
					// addition or removal, not only when something ended up empty.
					source._conditionalUnset(update.isUnsetUpdate(), 24);
				} else if (prop.equals("SecurityRoleRefs")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source
								.addSecurityRoleRef((weblogic.j2ee.descriptor.SecurityRoleRefBean) update
										.getAddedObject());
					} else if (type == 3) {
						source
								.removeSecurityRoleRef((weblogic.j2ee.descriptor.SecurityRoleRefBean) update
										.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getSecurityRoleRefs() == null
							|| source.getSecurityRoleRefs().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 23);
					}
				} else if (prop.equals("ServiceRefs")) {
					if (type == 2) {
						update.resetAddedObject(createCopy((AbstractDescriptorBean) update
								.getAddedObject()));
						source.addServiceRef((weblogic.j2ee.descriptor.ServiceRefBean) update
								.getAddedObject());
					} else if (type == 3) {
						source.removeServiceRef((weblogic.j2ee.descriptor.ServiceRefBean) update
								.getRemovedObject());
					} else {
						throw new AssertionError("Invalid type: " + type);
					}
					if (source.getServiceRefs() == null || source.getServiceRefs().length == 0) {
						source._conditionalUnset(update.isUnsetUpdate(), 8);
					}
				} else if (prop.equals("Reentrant")) {
					source.setReentrant(proposed.isReentrant());
					source._conditionalUnset(update.isUnsetUpdate(), 18);
				} else {
					// Property names not handled here, including any inherited ones, go to the
					// superclass.
					super.applyPropertyUpdate(event, update);
				}
			} catch (RuntimeException e) {
				// Runtime exceptions, including a rejected removal, reach the caller unchanged.
				// Checked ones become an AssertionError.
				throw e;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}

		/**
		 * Fills the copy with this helper's bean's properties. A property is skipped when its name
		 * is in excludeProps or when the source bean has it unset.
		 */
		protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy,
				boolean includeObsolete, List excludeProps) {
			try {
				EntityBeanBeanImpl copy = (EntityBeanBeanImpl) initialCopy;
				// The superclass properties are copied first, then each property of this class.
				super.finishCopy(copy, includeObsolete, excludeProps);
				// A null excludeProps means nothing is excluded.
				if ((excludeProps == null || !excludeProps.contains("AbstractSchemaName"))
						&& bean.isAbstractSchemaNameSet()) {
					copy.setAbstractSchemaName(bean.getAbstractSchemaName());
				}
				// Bean arrays are copied only if the copy has not already set that index. This
				// keeps any children the copy already has.
				if ((excludeProps == null || !excludeProps.contains("CmpFields"))
						&& bean.isCmpFieldsSet() && !copy._isSet(21)) {
					CmpFieldBean[] o = bean.getCmpFields();
					CmpFieldBean[] temp = new CmpFieldBean[o.length];
					// Each child is deep-copied through createCopy with the same includeObsolete
					// flag, so the copy never shares child beans with the source.
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (CmpFieldBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					// Passing the new array to the setter attaches and registers each copied child
					// under the copy.
					copy.setCmpFields(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("CmpVersion"))
						&& bean.isCmpVersionSet()) {
					copy.setCmpVersion(bean.getCmpVersion());
				}
				if ((excludeProps == null || !excludeProps.contains("Descriptions"))
						&& bean.isDescriptionsSet()) {
					Object o = bean.getDescriptions();
					// String arrays are cloned, so the copy and the source do not share one array
					// object. The setter trims the elements again.
					copy.setDescriptions((o == null ? null
							: ((java.lang.String[]) o).clone()));
				}
				if ((excludeProps == null || !excludeProps.contains("DisplayNames"))
						&& bean.isDisplayNamesSet()) {
					Object o = bean.getDisplayNames();
					copy.setDisplayNames((o == null ? null
							: ((java.lang.String[]) o).clone()));
				}
				if ((excludeProps == null || !excludeProps.contains("EjbClass"))
						&& bean.isEjbClassSet()) {
					copy.setEjbClass(bean.getEjbClass());
				}
				if ((excludeProps == null || !excludeProps.contains("EjbLocalRefs"))
						&& bean.isEjbLocalRefsSet() && !copy._isSet(7)) {
					EjbLocalRefBean[] o = bean.getEjbLocalRefs();
					EjbLocalRefBean[] temp = new EjbLocalRefBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (EjbLocalRefBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setEjbLocalRefs(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("EjbName"))
						&& bean.isEjbNameSet()) {
					copy.setEjbName(bean.getEjbName());
				}
				if ((excludeProps == null || !excludeProps.contains("EjbRefs"))
						&& bean.isEjbRefsSet() && !copy._isSet(6)) {
					EjbRefBean[] o = bean.getEjbRefs();
					EjbRefBean[] temp = new EjbRefBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (EjbRefBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setEjbRefs(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("EnvEntries"))
						&& bean.isEnvEntriesSet() && !copy._isSet(5)) {
					EnvEntryBean[] o = bean.getEnvEntries();
					EnvEntryBean[] temp = new EnvEntryBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (EnvEntryBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setEnvEntries(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("Home"))
						&& bean.isHomeSet()) {
					copy.setHome(bean.getHome());
				}
				if ((excludeProps == null || !excludeProps.contains("Icons"))
						&& bean.isIconsSet() && !copy._isSet(2)) {
					IconBean[] o = bean.getIcons();
					IconBean[] temp = new IconBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (IconBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setIcons(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("Id")) && bean.isIdSet()) {
					copy.setId(bean.getId());
				}
				if ((excludeProps == null || !excludeProps.contains("Local"))
						&& bean.isLocalSet()) {
					copy.setLocal(bean.getLocal());
				}
				if ((excludeProps == null || !excludeProps.contains("LocalHome"))
						&& bean.isLocalHomeSet()) {
					copy.setLocalHome(bean.getLocalHome());
				}
				if ((excludeProps == null || !excludeProps.contains("MessageDestinationRefs"))
						&& bean.isMessageDestinationRefsSet() && !copy._isSet(11)) {
					MessageDestinationRefBean[] o = bean.getMessageDestinationRefs();
					MessageDestinationRefBean[] temp = new MessageDestinationRefBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (MessageDestinationRefBean) createCopy(
								(AbstractDescriptorBean) o[i], includeObsolete);
					}
					copy.setMessageDestinationRefs(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("PersistenceType"))
						&& bean.isPersistenceTypeSet()) {
					copy.setPersistenceType(bean.getPersistenceType());
				}
				if ((excludeProps == null || !excludeProps.contains("PrimKeyClass"))
						&& bean.isPrimKeyClassSet()) {
					copy.setPrimKeyClass(bean.getPrimKeyClass());
				}
				if ((excludeProps == null || !excludeProps.contains("PrimkeyField"))
						&& bean.isPrimkeyFieldSet()) {
					copy.setPrimkeyField(bean.getPrimkeyField());
				}
				if ((excludeProps == null || !excludeProps.contains("Queries"))
						&& bean.isQueriesSet() && !copy._isSet(25)) {
					QueryBean[] o = bean.getQueries();
					QueryBean[] temp = new QueryBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (QueryBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setQueries(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("Remote"))
						&& bean.isRemoteSet()) {
					copy.setRemote(bean.getRemote());
				}
				if ((excludeProps == null || !excludeProps.contains("ResourceEnvRefs"))
						&& bean.isResourceEnvRefsSet() && !copy._isSet(10)) {
					ResourceEnvRefBean[] o = bean.getResourceEnvRefs();
					ResourceEnvRefBean[] temp = new ResourceEnvRefBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (ResourceEnvRefBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setResourceEnvRefs(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("ResourceRefs"))
						&& bean.isResourceRefsSet() && !copy._isSet(9)) {
					ResourceRefBean[] o = bean.getResourceRefs();
					ResourceRefBean[] temp = new ResourceRefBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (ResourceRefBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setResourceRefs(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("SecurityIdentity"))
						&& bean.isSecurityIdentitySet() && !copy._isSet(24)) {
					SecurityIdentityBean o = bean.getSecurityIdentity();
					// The copy's identity is cleared first. Setting a different non-null bean
					// would otherwise trip the singleton check in setSecurityIdentity and throw.
					copy
							.setSecurityIdentity((SecurityIdentityBean) null);
					// A null source identity stays null. Otherwise a deep copy with the same
					// includeObsolete flag is stored.
					copy.setSecurityIdentity(o == null ? null
							: (SecurityIdentityBean) createCopy((AbstractDescriptorBean) o,
									includeObsolete));
				}
				if ((excludeProps == null || !excludeProps.contains("SecurityRoleRefs"))
						&& bean.isSecurityRoleRefsSet() && !copy._isSet(23)) {
					SecurityRoleRefBean[] o = bean.getSecurityRoleRefs();
					SecurityRoleRefBean[] temp = new SecurityRoleRefBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (SecurityRoleRefBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setSecurityRoleRefs(temp);
				}
				if ((excludeProps == null || !excludeProps.contains("ServiceRefs"))
						&& bean.isServiceRefsSet() && !copy._isSet(8)) {
					ServiceRefBean[] o = bean.getServiceRefs();
					ServiceRefBean[] temp = new ServiceRefBean[o.length];
					for (int i = 0; i < temp.length; i++) {
						temp[i] = (ServiceRefBean) createCopy((AbstractDescriptorBean) o[i],
								includeObsolete);
					}
					copy.setServiceRefs(temp);
				}
				// The boolean is copied only when index 18 is set, so an unset false on the source
				// is not marked as set on the copy.
				if ((excludeProps == null || !excludeProps.contains("Reentrant"))
						&& bean.isReentrantSet()) {
					copy.setReentrant(bean.isReentrant());
				}
				// Returns the same object that was passed in as initialCopy, now filled in.
				return copy;
			} catch (RuntimeException e) {
				// Runtime exceptions propagate unchanged. Checked ones become an AssertionError
				// with the original as its cause.
				throw e;
			} catch (Exception e) {
				throw (Error) new AssertionError("Impossible Exception").initCause(e);
			}
		}
	}

}
