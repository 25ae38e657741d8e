/*
 * Holds one enterprise-bean entry of a deployment descriptor: two string lists, the ejb-name and
 * ejb-class strings, and eight lists of child beans. Each property has a fixed index from 0 to 11,
 * and that index ties its field to the base class's set-flag tracking, _postSet notifications, XML
 * element names and Java property names. Every change passes through a setter; add, create, remove
 * and destroy methods build a new array and hand it to that setter, so attachment and change
 * events happen in one place. The nested Helper diffs, applies update events, copies and lists
 * children. SchemaHelper and SchemaHelper2 map XML element names to indices and report which
 * properties are arrays, beans or the ejb-name key.
 */
package weblogic.j2ee.descriptor;

import java.io.Serializable;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.InvalidAttributeValueException;

import weblogic.application.descriptor.AbstractSchemaHelper2;
import weblogic.descriptor.BeanRemoveRejectedException;
import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper;
import weblogic.descriptor.internal.Munger;
import weblogic.utils.collections.ArrayIterator;
import weblogic.utils.collections.CombinedIterator;

/**
 * Each public mutator funnels into a set method that swaps the field and reports the old and new
 * values to _postSet under the property's index. Any caller that writes a field directly bypasses
 * that reporting.
 */
public class EnterpriseBeanBeanImpl
        extends AbstractDescriptorBean
        implements EnterpriseBeanBean, Serializable {
    /**
     * Index 0. It starts as an empty array and setDescriptions replaces null with an empty array,
     * so the add and remove paths can read .length without a null check.
     */
    private String[] _Descriptions;
    /**
     * Index 1. Kept non-null in the same way as the descriptions.
     */
    private String[] _DisplayNames;
    /**
     * Index 4. It is null until set, and setEjbClass stores a trimmed copy of the text.
     */
    private String _EjbClass;
    /**
     * Index 7. These are child beans; setEjbLocalRefs parents each element to this bean under
     * index 7.
     */
    private EjbLocalRefBean[] _EjbLocalRefs;
    /**
     * Index 3. This is the bean's key: _getKey returns it, and both schema helpers treat
     * "ejb-name" as the key element.
     */
    private String _EjbName;
    /**
     * Index 6. These are child beans attached under index 6.
     */
    private EjbRefBean[] _EjbRefs;
    /**
     * Index 5. These are child beans attached under index 5.
     */
    private EnvEntryBean[] _EnvEntries;
    /**
     * Index 2. These are child beans attached under index 2.
     */
    private IconBean[] _Icons;
    /**
     * Index 11. These are child beans attached under index 11.
     */
    private MessageDestinationRefBean[] _MessageDestinationRefs;
    /**
     * Index 10. These are child beans attached under index 10.
     */
    private ResourceEnvRefBean[] _ResourceEnvRefs;
    /**
     * Index 9. These are child beans attached under index 9.
     */
    private ResourceRefBean[] _ResourceRefs;
    /**
     * Index 8. These are child beans attached under index 8.
     */
    private ServiceRefBean[] _ServiceRefs;
    /**
     * A single instance is shared by every EnterpriseBeanBeanImpl and returned by
     * _getSchemaHelper2. _getSchemaHelper, by contrast, builds a new SchemaHelper on each call.
     */
    private static SchemaHelper2 _schemaHelper = new SchemaHelper2();

    /**
     * Calling _initializeProperty(-1) falls through every case, so a new bean starts with empty
     * arrays and null strings rather than null arrays.
     */
    public EnterpriseBeanBeanImpl() {
        this._initializeProperty(-1);
    }

    /**
     * The parent bean and int go to the base constructor unchanged. Each create method here passes
     * this bean and -1, then re-attaches the child through the matching set method. Defaults are
     * then applied exactly as in the no-argument constructor.
     */
    public EnterpriseBeanBeanImpl(DescriptorBean paramDescriptorBean,
            int paramInt) {
        super(paramDescriptorBean, paramInt);

        this._initializeProperty(-1);
    }

    /**
     * The stored array itself is returned, so writing into it changes the bean without any
     * _postSet notification.
     */
    public String[] getDescriptions() {
        return this._Descriptions;
    }

    /**
     * This reads the base class's set flag for index 0. _unSet clears that flag after resetting
     * the array to empty.
     */
    public boolean isDescriptionsSet() {
        return this._isSet(0);
    }

    /**
     * A null argument is rejected by _ensureNonNull before anything changes. The new array is
     * handed to setDescriptions, so the new element is trimmed and _postSet fires just as for a
     * direct set.
     */
    public void addDescription(String paramString) {
        this._getHelper()._ensureNonNull(paramString);
        String[] arrayOfString;
        // While index 0 is unset, a fresh one-element array replaces whatever is stored. Once it
        // is set, the value is appended. For example, adding "a" and then "b" to a fresh bean
        // gives ["a"] and then ["a", "b"].
        if (this._isSet(0)) {
            arrayOfString = (String[]) this
                    ._getHelper()
                    ._extendArray(this.getDescriptions(), String.class,
                            paramString);
        } else {
            arrayOfString = new String[] { paramString };
        }

        // setDescriptions declares no checked exception. The wrapper still rethrows runtime
        // exceptions as they are and wraps anything else in UndeclaredThrowableException.
        try {
            this.setDescriptions(arrayOfString);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
    }

    /**
     * The helper builds a copy of the array without the given string and leaves the stored array
     * untouched until setDescriptions runs.
     */
    public void removeDescription(String paramString) {
        String[] arrayOfString1 = this.getDescriptions();
        String[] arrayOfString2 = (String[]) this
                ._getHelper()
                ._removeElement(arrayOfString1, String.class, paramString);
        // An equal length means the string was not present. The method returns without calling the
        // setter, so no _postSet event fires for a no-op removal.
        if (arrayOfString2.length == arrayOfString1.length)
            return;
        try {
            this.setDescriptions(arrayOfString2);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
    }

    /**
     * This is the single write path for index 0. The add and remove methods, the copy logic and
     * _initializeProperty (indirectly through its defaults) all rely on it never leaving the field
     * null.
     */
    public void setDescriptions(String[] paramArrayOfString) {
        // A null argument becomes an empty array. Clearing the list therefore still yields length
        // 0 for later reads.
        String[] arrayOfString = paramArrayOfString == null ? new String[0]
                : paramArrayOfString;
        // Elements are passed through the helper's _trimElements before storage, so the stored
        // array may be a different instance from the one the caller passed.
        arrayOfString = (String[]) this._getHelper()._trimElements(
                arrayOfString);
        // The previous array is captured before assignment so that _postSet receives both the old
        // and the new value.
        String[] arrayOfString1 = this._Descriptions;
        this._Descriptions = arrayOfString;
        this._postSet(0, arrayOfString1, arrayOfString);
    }

    public String[] getDisplayNames() {
        return this._DisplayNames;
    }

    public boolean isDisplayNamesSet() {
        return this._isSet(1);
    }

    /**
     * This follows the same rules as addDescription, applied to index 1: null is rejected, the
     * value is appended only while the property is set, and the result goes through
     * setDisplayNames.
     */
    public void addDisplayName(String paramString) {
        this._getHelper()._ensureNonNull(paramString);
        String[] arrayOfString;
        if (this._isSet(1)) {
            arrayOfString = (String[]) this._getHelper()
                    ._extendArray(this.getDisplayNames(), String.class,
                            paramString);
        } else {
            arrayOfString = new String[] { paramString };
        }

        try {
            this.setDisplayNames(arrayOfString);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
    }

    /**
     * This is the display-name counterpart of removeDescription. When nothing matches, the lengths
     * stay equal and the setter is skipped.
     */
    public void removeDisplayName(String paramString) {
        String[] arrayOfString1 = this.getDisplayNames();
        String[] arrayOfString2 = (String[]) this
                ._getHelper()
                ._removeElement(arrayOfString1, String.class, paramString);
        if (arrayOfString2.length == arrayOfString1.length)
            return;
        try {
            this.setDisplayNames(arrayOfString2);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
    }

    /**
     * Null becomes an empty array, the elements are trimmed, and the old and new arrays are
     * reported to _postSet under index 1.
     */
    public void setDisplayNames(String[] paramArrayOfString) {
        String[] arrayOfString = paramArrayOfString == null ? new String[0]
                : paramArrayOfString;
        arrayOfString = (String[]) this._getHelper()._trimElements(
                arrayOfString);
        String[] arrayOfString1 = this._DisplayNames;
        this._DisplayNames = arrayOfString;
        this._postSet(1, arrayOfString1, arrayOfString);
    }

    /**
     * A null bean is rejected first. The argument is cast to AbstractDescriptorBean, so it must be
     * one of the descriptor bean implementations.
     */
    public void addIcon(IconBean paramIconBean) {
        this._getHelper()._ensureNonNull(paramIconBean);
        IconBean[] arrayOfIconBean;
        // A bean that already reports itself as a child of this bean at index 2 is skipped. Adding
        // the same icon twice therefore leaves a single entry and fires no second event.
        if (!((AbstractDescriptorBean) paramIconBean).isChildProperty(this, 2)) {
            // When index 2 is still unset, a one-element array replaces the stored default instead
            // of extending it.
            if (this._isSet(2)) {
                arrayOfIconBean = (IconBean[]) this
                        ._getHelper()
                        ._extendArray(this.getIcons(), IconBean.class,
                                paramIconBean);
            } else {
                arrayOfIconBean = new IconBean[] { paramIconBean };
            }
            // The new array goes through setIcons, which attaches the icon to this parent and
            // registers it before _postSet.
            try {
                this.setIcons(arrayOfIconBean);
            } catch (Exception localException) {
                if ((localException instanceof RuntimeException)) {
                    throw ((RuntimeException) localException);
                }

                throw new UndeclaredThrowableException(localException);
            }
        }
    }

    /**
     * The stored array is returned directly, so changes made to it bypass setIcons and _postSet.
     */
    public IconBean[] getIcons() {
        return this._Icons;
    }

    public boolean isIconsSet() {
        return this._isSet(2);
    }

    /**
     * Removing an icon is the same as destroying it. The icon is refused if other beans still
     * resolve references to it, and it is marked destroyed once removed.
     */
    public void removeIcon(IconBean paramIconBean) {
        this.destroyIcon(paramIconBean);
    }

    /**
     * Every element of the new array is offered to _setParent under index 2. Only an element for
     * which _setParent returns true is registered with the reference manager and passed to
     * _postCreate, so elements it reports false for skip both steps.
     */
    public void setIcons(IconBean[] paramArrayOfIconBean)
            throws InvalidAttributeValueException {
        // The empty default uses the IconBeanImpl element type, matching the default set in
        // _initializeProperty. Passing null therefore clears the list rather than storing null.
        IconBean[] arrayOfIconBean = new IconBeanImpl[0];
        if (paramArrayOfIconBean != null)
            arrayOfIconBean = paramArrayOfIconBean;
        // Each element is cast to AbstractDescriptorBean, so the array must hold descriptor bean
        // implementations. Any other element makes the cast fail.
        for (int i = 0; i < arrayOfIconBean.length; i++) {
            AbstractDescriptorBean localAbstractDescriptorBean = (AbstractDescriptorBean) arrayOfIconBean[i];
            if (this._setParent(localAbstractDescriptorBean, this, 2)) {
                this._getReferenceManager().registerBean(
                        localAbstractDescriptorBean, false);
                this._postCreate(localAbstractDescriptorBean);
            }
        }
        // The old array is read before the field is replaced so that _postSet(2, old, new) can
        // report the change.
        IconBean[] arrayOfIconBean1 = this._Icons;
        this._Icons = arrayOfIconBean;
        this._postSet(2, arrayOfIconBean1, arrayOfIconBean);
    }

    /**
     * The new IconBeanImpl is given this bean as parent and -1, then attached through addIcon, so
     * it is registered and announced before being returned. A runtime failure propagates; anything
     * else is wrapped.
     */
    public IconBean createIcon() {
        IconBeanImpl localIconBeanImpl = new IconBeanImpl(this, -1);
        try {
            this.addIcon(localIconBeanImpl);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
        return localIconBeanImpl;
    }

    /**
     * Removal proceeds in a fixed order: validate the child, compute the shorter array, stop if
     * the icon is absent, run _preDestroy, refuse if references resolve to it, unregister it, mark
     * it destroyed, and only then store the shorter array.
     */
    public void destroyIcon(IconBean paramIconBean) {
        try {
            // The argument is checked as a potential child at index 2 before any array work is
            // done.
            this._checkIsPotentialChild(paramIconBean, 2);

            IconBean[] arrayOfIconBean1 = this.getIcons();

            IconBean[] arrayOfIconBean2 = (IconBean[]) this
                    ._getHelper()
                    ._removeElement(arrayOfIconBean1, IconBean.class,
                            paramIconBean);

            // Unchanged lengths mean the icon was not in the list. The method returns before
            // _preDestroy, so a bean that is not present is never destroyed.
            if (arrayOfIconBean1.length == arrayOfIconBean2.length)
                return;
            this._preDestroy((AbstractDescriptorBean) paramIconBean);
            try {
                AbstractDescriptorBean localAbstractDescriptorBean1 = (AbstractDescriptorBean) paramIconBean;

                if (localAbstractDescriptorBean1 != null) {
                    // The reference manager is asked which references currently resolve to this
                    // icon. Any such reference blocks the removal.
                    List localList = this._getReferenceManager()
                            .getResolvedReferences(localAbstractDescriptorBean1);
                    // A non-empty list throws BeanRemoveRejectedException carrying the bean and
                    // its referrers. The icons array has not been changed at that point, so the
                    // list still holds the icon.
                    if ((localList != null) && (localList.size() > 0)) {
                        throw new BeanRemoveRejectedException(
                                localAbstractDescriptorBean1, localList);
                    }

                    // Unregistering and marking the bean destroyed happen before setIcons. If
                    // setIcons then fails, the bean is already unregistered although the array
                    // still lists it.
                    this._getReferenceManager().unregisterBean(
                            localAbstractDescriptorBean1);
                    this._markDestroyed(localAbstractDescriptorBean1);
                } else {
                    return;
                }
            } catch (Exception localException2) {
                if ((localException2 instanceof RuntimeException)) {
                    throw ((RuntimeException) localException2);
                }

                throw new UndeclaredThrowableException(localException2);
            }

            // The shorter array is stored last. Because the remaining icons were already parented,
            // setIcons registers and _postCreates only those for which _setParent returns true.
            this.setIcons(arrayOfIconBean2);
        } catch (Exception localException1) {
            if ((localException1 instanceof RuntimeException)) {
                throw ((RuntimeException) localException1);
            }

            throw new UndeclaredThrowableException(localException1);
        }
    }

    /**
     * The value returned here is also the bean's key through _getKey.
     */
    public String getEjbName() {
        return this._EjbName;
    }

    public boolean isEjbNameSet() {
        return this._isSet(3);
    }

    /**
     * Leading and trailing whitespace is removed and null stays null. For example, "  Cart  " is
     * stored as "Cart". The old value is reported with the new one to _postSet under index 3.
     */
    public void setEjbName(String paramString) {
        String str = paramString == null ? null : paramString.trim();
        String oldValue = this._EjbName;
        this._EjbName = str;
        this._postSet(3, oldValue, str);
    }

    /**
     * Returns the trimmed class string, or null if it was never set or has been unset.
     */
    public String getEjbClass() {
        return this._EjbClass;
    }

    public boolean isEjbClassSet() {
        return this._isSet(4);
    }

    /**
     * This trims the same way as setEjbName, so " a.B " becomes "a.B". It notifies _postSet under
     * index 4.
     */
    public void setEjbClass(String paramString) {
        String str = paramString == null ? null : paramString.trim();
        String oldValue = this._EjbClass;
        this._EjbClass = str;
        this._postSet(4, oldValue, str);
    }

    /**
     * This follows the same rules as addIcon, applied to index 5. A null argument is rejected, an
     * entry already attached at index 5 is skipped, and the grown array goes through
     * setEnvEntries.
     */
    public void addEnvEntry(EnvEntryBean paramEnvEntryBean) {
        this._getHelper()._ensureNonNull(paramEnvEntryBean);
        EnvEntryBean[] arrayOfEnvEntryBean;
        if (!((AbstractDescriptorBean) paramEnvEntryBean).isChildProperty(
                this, 5)) {
            if (this._isSet(5)) {
                arrayOfEnvEntryBean = (EnvEntryBean[]) this
                        ._getHelper()._extendArray(this.getEnvEntries(),
                                EnvEntryBean.class, paramEnvEntryBean);
            } else {
                arrayOfEnvEntryBean = new EnvEntryBean[] { paramEnvEntryBean };
            }
            try {
                this.setEnvEntries(arrayOfEnvEntryBean);
            } catch (Exception localException) {
                if ((localException instanceof RuntimeException)) {
                    throw ((RuntimeException) localException);
                }

                throw new UndeclaredThrowableException(localException);
            }
        }
    }

    public EnvEntryBean[] getEnvEntries() {
        return this._EnvEntries;
    }

    public boolean isEnvEntriesSet() {
        return this._isSet(5);
    }

    /**
     * This delegates to destroyEnvEntry, so removing an entry is refused while other beans still
     * resolve references to it.
     */
    public void removeEnvEntry(EnvEntryBean paramEnvEntryBean) {
        this.destroyEnvEntry(paramEnvEntryBean);
    }

    /**
     * Null becomes an empty EnvEntryBeanImpl array. An element is registered and passed to
     * _postCreate only when _setParent under index 5 returns true. The old and new arrays then go
     * to _postSet.
     */
    public void setEnvEntries(EnvEntryBean[] paramArrayOfEnvEntryBean)
            throws InvalidAttributeValueException {
        EnvEntryBean[] arrayOfEnvEntryBean = new EnvEntryBeanImpl[0];
        if (paramArrayOfEnvEntryBean != null)
            arrayOfEnvEntryBean = paramArrayOfEnvEntryBean;
        for (int i = 0; i < arrayOfEnvEntryBean.length; i++) {
            AbstractDescriptorBean localAbstractDescriptorBean = (AbstractDescriptorBean) arrayOfEnvEntryBean[i];
            if (this._setParent(localAbstractDescriptorBean, this, 5)) {
                this._getReferenceManager().registerBean(
                        localAbstractDescriptorBean, false);
                this._postCreate(localAbstractDescriptorBean);
            }
        }
        EnvEntryBean[] arrayOfEnvEntryBean1 = this._EnvEntries;
        this._EnvEntries = arrayOfEnvEntryBean;
        this._postSet(5, arrayOfEnvEntryBean1, arrayOfEnvEntryBean);
    }

    /**
     * The entry is created with this bean as parent and -1, attached through addEnvEntry, and then
     * returned.
     */
    public EnvEntryBean createEnvEntry() {
        EnvEntryBeanImpl localEnvEntryBeanImpl = new EnvEntryBeanImpl(this, -1);
        try {
            this.addEnvEntry(localEnvEntryBeanImpl);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }
            throw new UndeclaredThrowableException(localException);
        }
        return localEnvEntryBeanImpl;
    }

    /**
     * Removal follows the destroyIcon order for index 5: check the child, drop it from a copy,
     * return if absent, _preDestroy, reject on resolved references, unregister, mark destroyed,
     * then store the shorter array.
     */
    public void destroyEnvEntry(EnvEntryBean paramEnvEntryBean) {
        try {
            this._checkIsPotentialChild(paramEnvEntryBean, 5);
            EnvEntryBean[] arrayOfEnvEntryBean1 = this.getEnvEntries();
            EnvEntryBean[] arrayOfEnvEntryBean2 = (EnvEntryBean[]) this
                    ._getHelper()._removeElement(arrayOfEnvEntryBean1,
                            EnvEntryBean.class, paramEnvEntryBean);
            // An env entry that is not in the list leaves the length unchanged, and the method
            // exits before any destroy step.
            if (arrayOfEnvEntryBean1.length == arrayOfEnvEntryBean2.length)
                return;
            this._preDestroy((AbstractDescriptorBean) paramEnvEntryBean);
            try {
                AbstractDescriptorBean localAbstractDescriptorBean1 = (AbstractDescriptorBean) paramEnvEntryBean;
                if (localAbstractDescriptorBean1 != null) {
                    List localList = this._getReferenceManager()
                            .getResolvedReferences(localAbstractDescriptorBean1);
                    // Resolved references to the entry abort the removal with
                    // BeanRemoveRejectedException, leaving the array unchanged.
                    if ((localList != null) && (localList.size() > 0)) {
                        throw new BeanRemoveRejectedException(
                                localAbstractDescriptorBean1, localList);
                    }
                    this._getReferenceManager().unregisterBean(
                            localAbstractDescriptorBean1);
                    this._markDestroyed(localAbstractDescriptorBean1);
                } else {
                    return;
                }
            } catch (Exception localException2) {
                if ((localException2 instanceof RuntimeException)) {
                    throw ((RuntimeException) localException2);
                }
                throw new UndeclaredThrowableException(localException2);
            }
            // The shorter array is stored only after the entry has been unregistered and marked
            // destroyed.
            this.setEnvEntries(arrayOfEnvEntryBean2);
        } catch (Exception localException1) {
            if ((localException1 instanceof RuntimeException)) {
                throw ((RuntimeException) localException1);
            }
            throw new UndeclaredThrowableException(localException1);
        }
    }

    /**
     * Same add rule as addIcon, applied to ejb-refs at index 6. Duplicates already attached here
     * are ignored.
     */
    public void addEjbRef(EjbRefBean paramEjbRefBean) {
        this._getHelper()._ensureNonNull(paramEjbRefBean);
        EjbRefBean[] arrayOfEjbRefBean;
        if (!((AbstractDescriptorBean) paramEjbRefBean).isChildProperty(this, 6)) {
            if (this._isSet(6)) {
                arrayOfEjbRefBean = (EjbRefBean[]) this
                        ._getHelper()._extendArray(this.getEjbRefs(),
                                EjbRefBean.class, paramEjbRefBean);
            } else {
                arrayOfEjbRefBean = new EjbRefBean[] { paramEjbRefBean };
            }
            try {
                this.setEjbRefs(arrayOfEjbRefBean);
            } catch (Exception localException) {
                if ((localException instanceof RuntimeException)) {
                    throw ((RuntimeException) localException);
                }
                throw new UndeclaredThrowableException(localException);
            }
        }
    }

    public EjbRefBean[] getEjbRefs() {
        return this._EjbRefs;
    }

    public boolean isEjbRefsSet() {
        return this._isSet(6);
    }

    /**
     * Removing an ejb-ref destroys it through destroyEjbRef, with the same reference check.
     */
    public void removeEjbRef(EjbRefBean paramEjbRefBean) {
        this.destroyEjbRef(paramEjbRefBean);
    }

    /**
     * Same attach logic as setIcons for index 6. Null clears the list to an empty EjbRefBeanImpl
     * array.
     */
    public void setEjbRefs(EjbRefBean[] paramArrayOfEjbRefBean)
            throws InvalidAttributeValueException {
        EjbRefBean[] arrayOfEjbRefBean = new EjbRefBeanImpl[0];
        if (paramArrayOfEjbRefBean != null)
            arrayOfEjbRefBean = paramArrayOfEjbRefBean;
        for (int i = 0; i < arrayOfEjbRefBean.length; i++) {
            AbstractDescriptorBean localAbstractDescriptorBean = (AbstractDescriptorBean) arrayOfEjbRefBean[i];
            if (this._setParent(localAbstractDescriptorBean, this, 6)) {
                this._getReferenceManager().registerBean(
                        localAbstractDescriptorBean, false);
                this._postCreate(localAbstractDescriptorBean);
            }
        }
        EjbRefBean[] arrayOfEjbRefBean1 = this._EjbRefs;
        this._EjbRefs = arrayOfEjbRefBean;
        this._postSet(6, arrayOfEjbRefBean1, arrayOfEjbRefBean);
    }

    /**
     * Creates an EjbRefBeanImpl under this bean, then attaches and announces it through addEjbRef
     * before returning it.
     */
    public EjbRefBean createEjbRef() {
        EjbRefBeanImpl localEjbRefBeanImpl = new EjbRefBeanImpl(this, -1);
        try {
            this.addEjbRef(localEjbRefBeanImpl);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }
            throw new UndeclaredThrowableException(localException);
        }
        return localEjbRefBeanImpl;
    }

    /**
     * This is destroyIcon's sequence applied to index 6. An absent ejb-ref returns early; a
     * referenced one throws BeanRemoveRejectedException before anything changes.
     */
    public void destroyEjbRef(EjbRefBean paramEjbRefBean) {
        try {
            this._checkIsPotentialChild(paramEjbRefBean, 6);
            EjbRefBean[] arrayOfEjbRefBean1 = this.getEjbRefs();
            EjbRefBean[] arrayOfEjbRefBean2 = (EjbRefBean[]) this
                    ._getHelper()._removeElement(arrayOfEjbRefBean1,
                            EjbRefBean.class, paramEjbRefBean);
            if (arrayOfEjbRefBean1.length == arrayOfEjbRefBean2.length)
                return;
            this._preDestroy((AbstractDescriptorBean) paramEjbRefBean);
            try {
                AbstractDescriptorBean localAbstractDescriptorBean1 = (AbstractDescriptorBean) paramEjbRefBean;
                if (localAbstractDescriptorBean1 != null) {
                    List localList = this._getReferenceManager()
                            .getResolvedReferences(localAbstractDescriptorBean1);
                    if ((localList != null) && (localList.size() > 0)) {
                        throw new BeanRemoveRejectedException(
                                localAbstractDescriptorBean1, localList);
                    }
                    this._getReferenceManager().unregisterBean(
                            localAbstractDescriptorBean1);
                    this._markDestroyed(localAbstractDescriptorBean1);
                } else {
                    return;
                }
            } catch (Exception localException2) {
                if ((localException2 instanceof RuntimeException)) {
                    throw ((RuntimeException) localException2);
                }
                throw new UndeclaredThrowableException(localException2);
            }
            // The array is updated only after the ejb-ref has been unregistered and marked
            // destroyed.
            this.setEjbRefs(arrayOfEjbRefBean2);
        } catch (Exception localException1) {
            if ((localException1 instanceof RuntimeException)) {
                throw ((RuntimeException) localException1);
            }
            throw new UndeclaredThrowableException(localException1);
        }
    }

    /**
     * Same add rule for ejb-local-refs at index 7. It rejects null, skips a ref already attached
     * under index 7, and appends only while the property is set.
     */
    public void addEjbLocalRef(EjbLocalRefBean paramEjbLocalRefBean) {
        this._getHelper()._ensureNonNull(paramEjbLocalRefBean);
        EjbLocalRefBean[] arrayOfEjbLocalRefBean;
        if (!((AbstractDescriptorBean) paramEjbLocalRefBean).isChildProperty(
                this, 7)) {
            if (this._isSet(7)) {
                arrayOfEjbLocalRefBean = (EjbLocalRefBean[]) this
                        ._getHelper()._extendArray(this.getEjbLocalRefs(),
                                EjbLocalRefBean.class, paramEjbLocalRefBean);
            } else {
                arrayOfEjbLocalRefBean = new EjbLocalRefBean[] { paramEjbLocalRefBean };
            }

            try {
                this.setEjbLocalRefs(arrayOfEjbLocalRefBean);
            } catch (Exception localException) {
                if ((localException instanceof RuntimeException)) {
                    throw ((RuntimeException) localException);
                }

                throw new UndeclaredThrowableException(localException);
            }
        }
    }

    public EjbLocalRefBean[] getEjbLocalRefs() {
        return this._EjbLocalRefs;
    }

    public boolean isEjbLocalRefsSet() {
        return this._isSet(7);
    }

    /**
     * This delegates to destroyEjbLocalRef, which blocks removal while references resolve to the
     * bean.
     */
    public void removeEjbLocalRef(EjbLocalRefBean paramEjbLocalRefBean) {
        this.destroyEjbLocalRef(paramEjbLocalRefBean);
    }

    /**
     * Null clears the list to an empty EjbLocalRefBeanImpl array. An element is registered and
     * passed to _postCreate only when _setParent under index 7 returns true.
     */
    public void setEjbLocalRefs(EjbLocalRefBean[] paramArrayOfEjbLocalRefBean)
            throws InvalidAttributeValueException {
        EjbLocalRefBean[] arrayOfEjbLocalRefBean = new EjbLocalRefBeanImpl[0];
        if (paramArrayOfEjbLocalRefBean != null)
            arrayOfEjbLocalRefBean = paramArrayOfEjbLocalRefBean;
        for (int i = 0; i < arrayOfEjbLocalRefBean.length; i++) {
            AbstractDescriptorBean localAbstractDescriptorBean = (AbstractDescriptorBean) arrayOfEjbLocalRefBean[i];
            if (this._setParent(localAbstractDescriptorBean, this, 7)) {
                this._getReferenceManager().registerBean(
                        localAbstractDescriptorBean, false);
                this._postCreate(localAbstractDescriptorBean);
            }
        }
        EjbLocalRefBean[] arrayOfEjbLocalRefBean1 = this._EjbLocalRefs;
        this._EjbLocalRefs = arrayOfEjbLocalRefBean;
        this._postSet(7, arrayOfEjbLocalRefBean1, arrayOfEjbLocalRefBean);
    }

    /**
     * The new EjbLocalRefBeanImpl gets this bean as parent and -1, and is attached through
     * addEjbLocalRef before being returned.
     */
    public EjbLocalRefBean createEjbLocalRef() {
        EjbLocalRefBeanImpl localEjbLocalRefBeanImpl = new EjbLocalRefBeanImpl(
                this, -1);
        try {
            this.addEjbLocalRef(localEjbLocalRefBeanImpl);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }
            throw new UndeclaredThrowableException(localException);
        }
        return localEjbLocalRefBeanImpl;
    }

    /**
     * Same destroy order as destroyIcon, applied to index 7.
     */
    public void destroyEjbLocalRef(EjbLocalRefBean paramEjbLocalRefBean) {
        try {
            this._checkIsPotentialChild(paramEjbLocalRefBean, 7);

            EjbLocalRefBean[] arrayOfEjbLocalRefBean1 = this.getEjbLocalRefs();

            EjbLocalRefBean[] arrayOfEjbLocalRefBean2 = (EjbLocalRefBean[]) this
                    ._getHelper()
                    ._removeElement(arrayOfEjbLocalRefBean1,
                            EjbLocalRefBean.class, paramEjbLocalRefBean);

            // No match means no length change, so the method returns with no side effects.
            if (arrayOfEjbLocalRefBean1.length == arrayOfEjbLocalRefBean2.length)
                return;
            this._preDestroy((AbstractDescriptorBean) paramEjbLocalRefBean);
            try {
                AbstractDescriptorBean localAbstractDescriptorBean1 = (AbstractDescriptorBean) paramEjbLocalRefBean;

                if (localAbstractDescriptorBean1 != null) {
                    List localList = this._getReferenceManager()
                            .getResolvedReferences(localAbstractDescriptorBean1);
                    // Any resolved reference rejects the removal before the bean is unregistered.
                    if ((localList != null) && (localList.size() > 0)) {
                        throw new BeanRemoveRejectedException(
                                localAbstractDescriptorBean1, localList);
                    }

                    this._getReferenceManager().unregisterBean(
                            localAbstractDescriptorBean1);
                    this._markDestroyed(localAbstractDescriptorBean1);
                } else {
                    return;
                }
            } catch (Exception localException2) {
                if ((localException2 instanceof RuntimeException)) {
                    throw ((RuntimeException) localException2);
                }

                throw new UndeclaredThrowableException(localException2);
            }

            // The shorter array is stored last, after unregistering and marking the bean
            // destroyed.
            this.setEjbLocalRefs(arrayOfEjbLocalRefBean2);
        } catch (Exception localException1) {
            if ((localException1 instanceof RuntimeException)) {
                throw ((RuntimeException) localException1);
            }

            throw new UndeclaredThrowableException(localException1);
        }
    }

    /**
     * Same add rule for service-refs at index 8. An already attached ref is ignored.
     */
    public void addServiceRef(ServiceRefBean paramServiceRefBean) {
        this._getHelper()._ensureNonNull(paramServiceRefBean);
        ServiceRefBean[] arrayOfServiceRefBean;
        if (!((AbstractDescriptorBean) paramServiceRefBean).isChildProperty(
                this, 8)) {
            if (this._isSet(8)) {
                arrayOfServiceRefBean = (ServiceRefBean[]) this
                        ._getHelper()._extendArray(this.getServiceRefs(),
                                ServiceRefBean.class, paramServiceRefBean);
            } else {
                arrayOfServiceRefBean = new ServiceRefBean[] { paramServiceRefBean };
            }

            try {
                this.setServiceRefs(arrayOfServiceRefBean);
            } catch (Exception localException) {
                if ((localException instanceof RuntimeException)) {
                    throw ((RuntimeException) localException);
                }

                throw new UndeclaredThrowableException(localException);
            }
        }
    }

    public ServiceRefBean[] getServiceRefs() {
        return this._ServiceRefs;
    }

    public boolean isServiceRefsSet() {
        return this._isSet(8);
    }

    /**
     * Removal goes through destroyServiceRef, so it is rejected while references resolve to the
     * service-ref.
     */
    public void removeServiceRef(ServiceRefBean paramServiceRefBean) {
        this.destroyServiceRef(paramServiceRefBean);
    }

    /**
     * Same attach logic for index 8. Null becomes an empty ServiceRefBeanImpl array.
     */
    public void setServiceRefs(ServiceRefBean[] paramArrayOfServiceRefBean)
            throws InvalidAttributeValueException {
        ServiceRefBean[] arrayOfServiceRefBean = new ServiceRefBeanImpl[0];
        if (paramArrayOfServiceRefBean != null)
            arrayOfServiceRefBean = paramArrayOfServiceRefBean;
        for (int i = 0; i < arrayOfServiceRefBean.length; i++) {
            AbstractDescriptorBean localAbstractDescriptorBean = (AbstractDescriptorBean) arrayOfServiceRefBean[i];
            if (this._setParent(localAbstractDescriptorBean, this, 8)) {
                this._getReferenceManager().registerBean(
                        localAbstractDescriptorBean, false);
                this._postCreate(localAbstractDescriptorBean);
            }
        }
        ServiceRefBean[] arrayOfServiceRefBean1 = this._ServiceRefs;
        this._ServiceRefs = arrayOfServiceRefBean;
        this._postSet(8, arrayOfServiceRefBean1, arrayOfServiceRefBean);
    }

    /**
     * Builds a ServiceRefBeanImpl under this bean and attaches it through addServiceRef.
     */
    public ServiceRefBean createServiceRef() {
        ServiceRefBeanImpl localServiceRefBeanImpl = new ServiceRefBeanImpl(
                this, -1);
        try {
            this.addServiceRef(localServiceRefBeanImpl);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
        return localServiceRefBeanImpl;
    }

    /**
     * Same destroy order as destroyIcon, applied to index 8.
     */
    public void destroyServiceRef(ServiceRefBean paramServiceRefBean) {
        try {
            this._checkIsPotentialChild(paramServiceRefBean, 8);

            ServiceRefBean[] arrayOfServiceRefBean1 = this.getServiceRefs();

            ServiceRefBean[] arrayOfServiceRefBean2 = (ServiceRefBean[]) this
                    ._getHelper()
                    ._removeElement(arrayOfServiceRefBean1,
                            ServiceRefBean.class, paramServiceRefBean);

            if (arrayOfServiceRefBean1.length == arrayOfServiceRefBean2.length)
                return;
            this._preDestroy((AbstractDescriptorBean) paramServiceRefBean);
            try {
                AbstractDescriptorBean localAbstractDescriptorBean1 = (AbstractDescriptorBean) paramServiceRefBean;

                if (localAbstractDescriptorBean1 != null) {
                    List localList = this._getReferenceManager()
                            .getResolvedReferences(localAbstractDescriptorBean1);
                    // Resolved references throw BeanRemoveRejectedException and leave the service
                    // refs untouched.
                    if ((localList != null) && (localList.size() > 0)) {
                        throw new BeanRemoveRejectedException(
                                localAbstractDescriptorBean1, localList);
                    }

                    this._getReferenceManager().unregisterBean(
                            localAbstractDescriptorBean1);
                    this._markDestroyed(localAbstractDescriptorBean1);
                } else {
                    return;
                }
            } catch (Exception localException2) {
                if ((localException2 instanceof RuntimeException)) {
                    throw ((RuntimeException) localException2);
                }

                throw new UndeclaredThrowableException(localException2);
            }

            // The array shrinks only after the service-ref has been unregistered and marked
            // destroyed.
            this.setServiceRefs(arrayOfServiceRefBean2);
        } catch (Exception localException1) {
            if ((localException1 instanceof RuntimeException)) {
                throw ((RuntimeException) localException1);
            }

            throw new UndeclaredThrowableException(localException1);
        }
    }

    /**
     * Same add rule for resource-refs at index 9. It checks for null, skips an existing child, and
     * extends or starts the array.
     */
    public void addResourceRef(ResourceRefBean paramResourceRefBean) {
        this._getHelper()._ensureNonNull(paramResourceRefBean);
        ResourceRefBean[] arrayOfResourceRefBean;
        if (!((AbstractDescriptorBean) paramResourceRefBean)
                .isChildProperty(this, 9)) {
            if (this._isSet(9)) {
                arrayOfResourceRefBean = (ResourceRefBean[]) this
                        ._getHelper()._extendArray(this.getResourceRefs(),
                                ResourceRefBean.class, paramResourceRefBean);
            } else {
                arrayOfResourceRefBean = new ResourceRefBean[] { paramResourceRefBean };
            }

            try {
                this.setResourceRefs(arrayOfResourceRefBean);
            } catch (Exception localException) {
                if ((localException instanceof RuntimeException)) {
                    throw ((RuntimeException) localException);
                }

                throw new UndeclaredThrowableException(localException);
            }
        }
    }

    public ResourceRefBean[] getResourceRefs() {
        return this._ResourceRefs;
    }

    public boolean isResourceRefsSet() {
        return this._isSet(9);
    }

    /**
     * Removing a resource-ref destroys it through destroyResourceRef, subject to the reference
     * check.
     */
    public void removeResourceRef(ResourceRefBean paramResourceRefBean) {
        this.destroyResourceRef(paramResourceRefBean);
    }

    /**
     * Same attach logic for index 9. Null clears the list to an empty ResourceRefBeanImpl array.
     */
    public void setResourceRefs(ResourceRefBean[] paramArrayOfResourceRefBean)
            throws InvalidAttributeValueException {
        ResourceRefBean[] arrayOfResourceRefBean = new ResourceRefBeanImpl[0];
        if (paramArrayOfResourceRefBean != null)
            arrayOfResourceRefBean = paramArrayOfResourceRefBean;
        for (int i = 0; i < arrayOfResourceRefBean.length; i++) {
            AbstractDescriptorBean localAbstractDescriptorBean = (AbstractDescriptorBean) arrayOfResourceRefBean[i];
            if (this._setParent(localAbstractDescriptorBean, this, 9)) {
                this._getReferenceManager().registerBean(
                        localAbstractDescriptorBean, false);
                this._postCreate(localAbstractDescriptorBean);
            }
        }
        ResourceRefBean[] arrayOfResourceRefBean1 = this._ResourceRefs;
        this._ResourceRefs = arrayOfResourceRefBean;
        this._postSet(9, arrayOfResourceRefBean1, arrayOfResourceRefBean);
    }

    /**
     * Creates a ResourceRefBeanImpl under this bean and attaches it through addResourceRef.
     */
    public ResourceRefBean createResourceRef() {
        ResourceRefBeanImpl localResourceRefBeanImpl = new ResourceRefBeanImpl(
                this, -1);
        try {
            this.addResourceRef(localResourceRefBeanImpl);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
        return localResourceRefBeanImpl;
    }

    /**
     * Same destroy order as destroyIcon, applied to index 9.
     */
    public void destroyResourceRef(ResourceRefBean paramResourceRefBean) {
        try {
            this._checkIsPotentialChild(paramResourceRefBean, 9);

            ResourceRefBean[] arrayOfResourceRefBean1 = this.getResourceRefs();

            ResourceRefBean[] arrayOfResourceRefBean2 = (ResourceRefBean[]) this
                    ._getHelper()
                    ._removeElement(arrayOfResourceRefBean1,
                            ResourceRefBean.class, paramResourceRefBean);

            if (arrayOfResourceRefBean1.length == arrayOfResourceRefBean2.length)
                return;
            this._preDestroy((AbstractDescriptorBean) paramResourceRefBean);
            try {
                AbstractDescriptorBean localAbstractDescriptorBean1 = (AbstractDescriptorBean) paramResourceRefBean;

                if (localAbstractDescriptorBean1 != null) {
                    List localList = this._getReferenceManager()
                            .getResolvedReferences(localAbstractDescriptorBean1);
                    // A resource-ref that other beans still resolve to is not removed;
                    // BeanRemoveRejectedException is raised instead.
                    if ((localList != null) && (localList.size() > 0)) {
                        throw new BeanRemoveRejectedException(
                                localAbstractDescriptorBean1, localList);
                    }

                    this._getReferenceManager().unregisterBean(
                            localAbstractDescriptorBean1);
                    this._markDestroyed(localAbstractDescriptorBean1);
                } else {
                    return;
                }
            } catch (Exception localException2) {
                if ((localException2 instanceof RuntimeException)) {
                    throw ((RuntimeException) localException2);
                }

                throw new UndeclaredThrowableException(localException2);
            }

            // The shorter array is stored only after destruction succeeds.
            this.setResourceRefs(arrayOfResourceRefBean2);
        } catch (Exception localException1) {
            if ((localException1 instanceof RuntimeException)) {
                throw ((RuntimeException) localException1);
            }

            throw new UndeclaredThrowableException(localException1);
        }
    }

    /**
     * Same add rule for resource-env-refs at index 10.
     */
    public void addResourceEnvRef(ResourceEnvRefBean paramResourceEnvRefBean) {
        this._getHelper()._ensureNonNull(paramResourceEnvRefBean);
        ResourceEnvRefBean[] arrayOfResourceEnvRefBean;
        if (!((AbstractDescriptorBean) paramResourceEnvRefBean)
                .isChildProperty(this, 10)) {
            if (this._isSet(10)) {
                arrayOfResourceEnvRefBean = (ResourceEnvRefBean[]) this
                        ._getHelper()
                        ._extendArray(this.getResourceEnvRefs(),
                                ResourceEnvRefBean.class, paramResourceEnvRefBean);
            } else {
                arrayOfResourceEnvRefBean = new ResourceEnvRefBean[] { paramResourceEnvRefBean };
            }

            try {
                this.setResourceEnvRefs(arrayOfResourceEnvRefBean);
            } catch (Exception localException) {
                if ((localException instanceof RuntimeException)) {
                    throw ((RuntimeException) localException);
                }

                throw new UndeclaredThrowableException(localException);
            }
        }
    }

    public ResourceEnvRefBean[] getResourceEnvRefs() {
        return this._ResourceEnvRefs;
    }

    public boolean isResourceEnvRefsSet() {
        return this._isSet(10);
    }

    /**
     * This delegates to destroyResourceEnvRef, which refuses removal while references resolve to
     * the bean.
     */
    public void removeResourceEnvRef(ResourceEnvRefBean paramResourceEnvRefBean) {
        this.destroyResourceEnvRef(paramResourceEnvRefBean);
    }

    /**
     * Same attach logic for index 10. Null becomes an empty ResourceEnvRefBeanImpl array.
     */
    public void setResourceEnvRefs(
            ResourceEnvRefBean[] paramArrayOfResourceEnvRefBean)
            throws InvalidAttributeValueException {
        ResourceEnvRefBean[] arrayOfResourceEnvRefBean = new ResourceEnvRefBeanImpl[0];
        if (paramArrayOfResourceEnvRefBean != null)
            arrayOfResourceEnvRefBean = paramArrayOfResourceEnvRefBean;
        for (int i = 0; i < arrayOfResourceEnvRefBean.length; i++) {
            AbstractDescriptorBean localAbstractDescriptorBean = (AbstractDescriptorBean) arrayOfResourceEnvRefBean[i];

            if (this._setParent(localAbstractDescriptorBean, this, 10)) {
                this._getReferenceManager().registerBean(
                        localAbstractDescriptorBean, false);

                this._postCreate(localAbstractDescriptorBean);
            }
        }
        ResourceEnvRefBean[] arrayOfResourceEnvRefBean1 = this._ResourceEnvRefs;
        this._ResourceEnvRefs = arrayOfResourceEnvRefBean;
        this._postSet(10, arrayOfResourceEnvRefBean1, arrayOfResourceEnvRefBean);
    }

    /**
     * Creates a ResourceEnvRefBeanImpl under this bean and attaches it through addResourceEnvRef.
     */
    public ResourceEnvRefBean createResourceEnvRef() {
        ResourceEnvRefBeanImpl localResourceEnvRefBeanImpl = new ResourceEnvRefBeanImpl(
                this, -1);
        try {
            this.addResourceEnvRef(localResourceEnvRefBeanImpl);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
        return localResourceEnvRefBeanImpl;
    }

    /**
     * Same destroy order as destroyIcon, applied to index 10.
     */
    public void destroyResourceEnvRef(ResourceEnvRefBean paramResourceEnvRefBean) {
        try {
            this._checkIsPotentialChild(paramResourceEnvRefBean, 10);

            ResourceEnvRefBean[] arrayOfResourceEnvRefBean1 = this
                    .getResourceEnvRefs();

            ResourceEnvRefBean[] arrayOfResourceEnvRefBean2 = (ResourceEnvRefBean[]) this
                    ._getHelper()
                    ._removeElement(arrayOfResourceEnvRefBean1,
                            ResourceEnvRefBean.class, paramResourceEnvRefBean);

            // An absent resource-env-ref returns before _preDestroy, so it is left intact.
            if (arrayOfResourceEnvRefBean1.length == arrayOfResourceEnvRefBean2.length)
                return;
            this._preDestroy((AbstractDescriptorBean) paramResourceEnvRefBean);
            try {
                AbstractDescriptorBean localAbstractDescriptorBean1 = (AbstractDescriptorBean) paramResourceEnvRefBean;

                if (localAbstractDescriptorBean1 != null) {
                    List localList = this._getReferenceManager()
                            .getResolvedReferences(localAbstractDescriptorBean1);
                    if ((localList != null) && (localList.size() > 0)) {
                        throw new BeanRemoveRejectedException(
                                localAbstractDescriptorBean1, localList);
                    }

                    this._getReferenceManager().unregisterBean(
                            localAbstractDescriptorBean1);
                    this._markDestroyed(localAbstractDescriptorBean1);
                } else {
                    return;
                }
            } catch (Exception localException2) {
                if ((localException2 instanceof RuntimeException)) {
                    throw ((RuntimeException) localException2);
                }

                throw new UndeclaredThrowableException(localException2);
            }

            // The array is updated after the bean has been unregistered and marked destroyed.
            this.setResourceEnvRefs(arrayOfResourceEnvRefBean2);
        } catch (Exception localException1) {
            if ((localException1 instanceof RuntimeException)) {
                throw ((RuntimeException) localException1);
            }

            throw new UndeclaredThrowableException(localException1);
        }
    }

    /**
     * Same add rule for message-destination-refs at index 11. Null is rejected and a ref already
     * attached under index 11 is skipped.
     */
    public void addMessageDestinationRef(
            MessageDestinationRefBean paramMessageDestinationRefBean) {
        this._getHelper()._ensureNonNull(paramMessageDestinationRefBean);
        MessageDestinationRefBean[] arrayOfMessageDestinationRefBean;
        if (!((AbstractDescriptorBean) paramMessageDestinationRefBean)
                .isChildProperty(this, 11)) {
            if (this._isSet(11)) {
                arrayOfMessageDestinationRefBean = (MessageDestinationRefBean[]) this
                        ._getHelper()
                        ._extendArray(this.getMessageDestinationRefs(),
                                MessageDestinationRefBean.class,
                                paramMessageDestinationRefBean);
            } else {
                arrayOfMessageDestinationRefBean = new MessageDestinationRefBean[] { paramMessageDestinationRefBean };
            }

            try {
                this.setMessageDestinationRefs(arrayOfMessageDestinationRefBean);
            } catch (Exception localException) {
                if ((localException instanceof RuntimeException)) {
                    throw ((RuntimeException) localException);
                }

                throw new UndeclaredThrowableException(localException);
            }
        }
    }

    public MessageDestinationRefBean[] getMessageDestinationRefs() {
        return this._MessageDestinationRefs;
    }

    public boolean isMessageDestinationRefsSet() {
        return this._isSet(11);
    }

    /**
     * Removal destroys the message-destination-ref through destroyMessageDestinationRef, with the
     * reference check.
     */
    public void removeMessageDestinationRef(
            MessageDestinationRefBean paramMessageDestinationRefBean) {
        this.destroyMessageDestinationRef(paramMessageDestinationRefBean);
    }

    /**
     * Same attach logic for index 11. Null clears the list to an empty
     * MessageDestinationRefBeanImpl array.
     */
    public void setMessageDestinationRefs(
            MessageDestinationRefBean[] paramArrayOfMessageDestinationRefBean)
            throws InvalidAttributeValueException {
        MessageDestinationRefBean[] arrayOfMessageDestinationRefBean = new MessageDestinationRefBeanImpl[0];
        if (paramArrayOfMessageDestinationRefBean != null)
            arrayOfMessageDestinationRefBean = paramArrayOfMessageDestinationRefBean;
        for (int i = 0; i < arrayOfMessageDestinationRefBean.length; i++) {
            AbstractDescriptorBean localAbstractDescriptorBean = (AbstractDescriptorBean) arrayOfMessageDestinationRefBean[i];

            if (this._setParent(localAbstractDescriptorBean, this, 11)) {
                this._getReferenceManager().registerBean(
                        localAbstractDescriptorBean, false);

                this._postCreate(localAbstractDescriptorBean);
            }
        }
        MessageDestinationRefBean[] arrayOfMessageDestinationRefBean1 = this._MessageDestinationRefs;
        this._MessageDestinationRefs = arrayOfMessageDestinationRefBean;
        this._postSet(11, arrayOfMessageDestinationRefBean1,
                arrayOfMessageDestinationRefBean);
    }

    /**
     * Creates a MessageDestinationRefBeanImpl under this bean, attaches it through
     * addMessageDestinationRef, and returns it.
     */
    public MessageDestinationRefBean createMessageDestinationRef() {
        MessageDestinationRefBeanImpl localMessageDestinationRefBeanImpl = new MessageDestinationRefBeanImpl(
                this, -1);
        try {
            this
                    .addMessageDestinationRef(localMessageDestinationRefBeanImpl);
        } catch (Exception localException) {
            if ((localException instanceof RuntimeException)) {
                throw ((RuntimeException) localException);
            }

            throw new UndeclaredThrowableException(localException);
        }
        return localMessageDestinationRefBeanImpl;
    }

    /**
     * Same destroy order as destroyIcon, applied to index 11.
     */
    public void destroyMessageDestinationRef(
            MessageDestinationRefBean paramMessageDestinationRefBean) {
        try {
            this._checkIsPotentialChild(paramMessageDestinationRefBean, 11);

            MessageDestinationRefBean[] arrayOfMessageDestinationRefBean1 = this
                    .getMessageDestinationRefs();

            MessageDestinationRefBean[] arrayOfMessageDestinationRefBean2 = (MessageDestinationRefBean[]) this
                    ._getHelper()
                    ._removeElement(arrayOfMessageDestinationRefBean1,
                            MessageDestinationRefBean.class,
                            paramMessageDestinationRefBean);

            if (arrayOfMessageDestinationRefBean1.length == arrayOfMessageDestinationRefBean2.length)
                return;
            this._preDestroy((AbstractDescriptorBean) paramMessageDestinationRefBean);
            try {
                AbstractDescriptorBean localAbstractDescriptorBean1 = (AbstractDescriptorBean) paramMessageDestinationRefBean;

                if (localAbstractDescriptorBean1 != null) {
                    List localList = this._getReferenceManager()
                            .getResolvedReferences(localAbstractDescriptorBean1);
                    // A referenced message-destination-ref is not removed;
                    // BeanRemoveRejectedException reports the referrers.
                    if ((localList != null) && (localList.size() > 0)) {
                        throw new BeanRemoveRejectedException(
                                localAbstractDescriptorBean1, localList);
                    }

                    this._getReferenceManager().unregisterBean(
                            localAbstractDescriptorBean1);
                    this._markDestroyed(localAbstractDescriptorBean1);
                } else {
                    return;
                }
            } catch (Exception localException2) {
                if ((localException2 instanceof RuntimeException)) {
                    throw ((RuntimeException) localException2);
                }

                throw new UndeclaredThrowableException(localException2);
            }

            // The shorter array is stored only after the bean is destroyed.
            this.setMessageDestinationRefs(arrayOfMessageDestinationRefBean2);
        } catch (Exception localException1) {
            if ((localException1 instanceof RuntimeException)) {
                throw ((RuntimeException) localException1);
            }

            throw new UndeclaredThrowableException(localException1);
        }
    }

    /**
     * The key is the trimmed ejb-name, so two beans with the same ejb-name have equal keys. The
     * key is null while the name is unset.
     */
    public Object _getKey() {
        return this.getEjbName();
    }

    /**
     * No checks are added beyond the base class's.
     */
    public void _validate() throws IllegalArgumentException {
        super._validate();
    }

    /**
     * Always reports a key, which matches SchemaHelper2.hasKey and the ejb-name key element.
     */
    public boolean _hasKey() {
        return true;
    }

    /**
     * Only an "ejb-name" element is a key candidate here, and only when its xpath matches this
     * bean's xpath for that property. Every other element is referred to the base class.
     */
    public boolean _isPropertyAKey(Munger.ReaderEventInfo paramReaderEventInfo) {
        String str = paramReaderEventInfo.getElementName();
        // Switching on the name length first avoids string comparisons for most elements. For
        // example, "ejb-class" has length 9 and goes straight to the base class.
        switch (str.length()) {
        case 8:
            if (str.equals("ejb-name"))
                return paramReaderEventInfo
                        .compareXpaths(this._getPropertyXpath("ejb-name"));
            break;
        }
        return super._isPropertyAKey(paramReaderEventInfo);
    }

    /**
     * For an index from 0 to 11, the field is reset to its default and the set flag is cleared.
     * Any other index, for which _initializeProperty returns false, is handled by the base class
     * instead.
     */
    protected void _unSet(int paramInt) {
        if (!this._initializeProperty(paramInt))
            super._unSet(paramInt);
        else
            this._markSet(paramInt, false);
    }

    /**
     * The base class uses the Helper returned here for property-name lookups, children, diffing,
     * update application and copying.
     */
    protected AbstractDescriptorBeanHelper _createHelper() {
        return new Helper(this);
    }

    /**
     * Adds nothing beyond the base class's answer.
     */
    public boolean _isAnythingSet() {
        return super._isAnythingSet();
    }

    /**
     * Resets one property to its default, or all of them. The return value says whether this class
     * handled the index.
     */
    private boolean _initializeProperty(int paramInt) {
        // Only a non-negative index counts as a single-property request. -1, as passed by the
        // constructors, selects the reset-all path.
        boolean bool = paramInt > -1;
        // without a specific index, every property is reset by falling through all cases
        if (!bool)
            paramInt = 0;
        try {
            // The cases run in property-name order rather than index order. With a single index,
            // each case returns right after its own field, so the order has no effect there. When
            // resetting everything, control enters at case 0 and falls through all twelve cases.
            switch (paramInt) {
            case 0:
                this._Descriptions = new String[0];
                // With a specific index, returning here stops the fall-through, so only this field
                // is reset.
                if (bool)
                    return true;
            case 1:
                this._DisplayNames = new String[0];
                if (bool)
                    return true;
            case 4:
                this._EjbClass = null;
                if (bool)
                    return true;
            case 7:
                this._EjbLocalRefs = new EjbLocalRefBeanImpl[0];
                if (bool)
                    return true;
            case 3:
                this._EjbName = null;
                if (bool)
                    return true;
            case 6:
                this._EjbRefs = new EjbRefBeanImpl[0];
                if (bool)
                    return true;
            case 5:
                this._EnvEntries = new EnvEntryBeanImpl[0];
                if (bool)
                    return true;
            case 2:
                this._Icons = new IconBeanImpl[0];
                if (bool)
                    return true;
            case 11:
                this._MessageDestinationRefs = new MessageDestinationRefBeanImpl[0];
                if (bool)
                    return true;
            case 10:
                this._ResourceEnvRefs = new ResourceEnvRefBeanImpl[0];
                if (bool)
                    return true;
            case 9:
                this._ResourceRefs = new ResourceRefBeanImpl[0];
                if (bool)
                    return true;
            case 8:
                this._ServiceRefs = new ServiceRefBeanImpl[0];
                if (bool)
                    return true;
            }
        } catch (RuntimeException localRuntimeException) {
            throw localRuntimeException;
        } catch (Exception localException) {
            throw ((Error) new AssertionError("Impossible Exception")
                    .initCause(localException));
        }
        // Reaching this line means no case returned. For the reset-all path that gives true. For
        // an index outside 0 to 11, such as 12, it gives false, and _unSet then defers to the base
        // class.
        return !bool;
    }

    /**
     * A new SchemaHelper is built on each call, unlike _getSchemaHelper2, which hands out the
     * shared static instance.
     */
    public Munger.SchemaHelper _getSchemaHelper() {
        return new SchemaHelper();
    }

    /**
     * Maps each index to the XML element name of its property. For example, 7 maps to
     * "ejb-local-ref". Indices outside 0 to 11 go to the base class.
     */
    public String _getElementName(int paramInt) {
        switch (paramInt) {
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
        }
        return super._getElementName(paramInt);
    }

    /**
     * Returns the static SchemaHelper2 instance shared by all beans of this class.
     */
    public weblogic.descriptor.internal.SchemaHelper _getSchemaHelper2() {
        return _schemaHelper;
    }

    /**
     * Maps the XML element names of this bean's properties to indices and tells the parser which
     * properties repeat and which hold child beans.
     */
    public static class SchemaHelper extends AbstractSchemaHelper implements
            Munger.SchemaHelper {
        public SchemaHelper() {
        }

        /**
         * Dispatches on the name length, then compares strings. For example, "service-ref" has
         * length 11, fails the "description" check and returns 8. Names that match nothing go to
         * the base class.
         */
        public int getPropertyIndex(String paramString) {
            switch (paramString.length()) {
            case 4:
                if (paramString.equals("icon"))
                    return 2;
                break;
            case 7:
                if (paramString.equals("ejb-ref"))
                    return 6;
                break;
            case 8:
                if (paramString.equals("ejb-name"))
                    return 3;
                break;
            case 9:
                if (paramString.equals("ejb-class"))
                    return 4;
                if (paramString.equals("env-entry"))
                    return 5;
                break;
            // Two element names share length 11, so both are tested in turn.
            case 11:
                if (paramString.equals("description"))
                    return 0;
                if (paramString.equals("service-ref"))
                    return 8;
                break;
            case 12:
                if (paramString.equals("display-name"))
                    return 1;
                if (paramString.equals("resource-ref"))
                    return 9;
                break;
            case 13:
                if (paramString.equals("ejb-local-ref"))
                    return 7;
                break;
            case 16:
                if (paramString.equals("resource-env-ref"))
                    return 10;
                break;
            case 23:
                if (paramString.equals("message-destination-ref"))
                    return 11;
                break;
            }
            return super.getPropertyIndex(paramString);
        }

        /**
         * Indices 3 and 4, the ejb-name and ejb-class strings, are single values. All other
         * indices here are repeated elements.
         */
        public boolean isArray(int paramInt) {
            switch (paramInt) {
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
            }
            return super.isArray(paramInt);
        }

        /**
         * Only the eight child-bean properties (2 and 5 to 11) answer true here. The string lists
         * at 0 and 1 fall through to the base class.
         */
        public boolean isBean(int paramInt) {
            switch (paramInt) {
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
            }
            return super.isBean(paramInt);
        }

        /**
         * Returns a new schema helper for the child bean type at the given index. The string
         * properties have no child helper here and go to the base class.
         */
        public Munger.SchemaHelper getSchemaHelper(int paramInt) {
            switch (paramInt) {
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
            }
            return super.getSchemaHelper(paramInt);
        }
    }

    /**
     * Supplies the bean-specific halves of the base helper's generic operations. The property-name
     * strings used here must match getPropertyName exactly, or diff and update events for that
     * property fall through to the base class.
     */
    protected static class Helper extends AbstractDescriptorBeanHelper {
        /**
         * The same object that was passed to the base constructor. Every method reads this bean as
         * the source side.
         */
        private EnterpriseBeanBeanImpl bean;

        protected Helper(EnterpriseBeanBeanImpl enterpriseBean) {
            super(enterpriseBean);

            this.bean = enterpriseBean;
        }

        /**
         * Maps indices to Java property names. These names label the diff and update events
         * handled in computeDiff and applyPropertyUpdate.
         */
        public String getPropertyName(int paramInt) {
            switch (paramInt) {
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
            }
            return super.getPropertyName(paramInt);
        }

        /**
         * Reverse of getPropertyName, using a chain of equality tests. For example, "EnvEntries"
         * returns 5, and an unknown name goes to the base class.
         */
        public int getPropertyIndex(String paramString) {
            if (paramString.equals("Descriptions"))
                return 0;
            if (paramString.equals("DisplayNames"))
                return 1;
            if (paramString.equals("EjbClass"))
                return 4;
            if (paramString.equals("EjbLocalRefs"))
                return 7;
            if (paramString.equals("EjbName"))
                return 3;
            if (paramString.equals("EjbRefs"))
                return 6;
            if (paramString.equals("EnvEntries"))
                return 5;
            if (paramString.equals("Icons"))
                return 2;
            if (paramString.equals("MessageDestinationRefs"))
                return 11;
            if (paramString.equals("ResourceEnvRefs"))
                return 10;
            if (paramString.equals("ResourceRefs"))
                return 9;
            if (paramString.equals("ServiceRefs"))
                return 8;
            return super.getPropertyIndex(paramString);
        }

        /**
         * Concatenates the eight child-bean arrays in a fixed order, starting with ejb-local-refs
         * and ending with service-refs. The string and scalar properties are not children and are
         * left out. The setters keep these arrays non-null, which ArrayIterator receives as they
         * are.
         */
        public Iterator getChildren() {
            ArrayList localArrayList = new ArrayList();
            localArrayList.add(new ArrayIterator(this.bean.getEjbLocalRefs()));
            localArrayList.add(new ArrayIterator(this.bean.getEjbRefs()));
            localArrayList.add(new ArrayIterator(this.bean.getEnvEntries()));
            localArrayList.add(new ArrayIterator(this.bean.getIcons()));
            localArrayList.add(new ArrayIterator(this.bean
                    .getMessageDestinationRefs()));
            localArrayList.add(new ArrayIterator(this.bean
                    .getResourceEnvRefs()));
            localArrayList
                    .add(new ArrayIterator(this.bean.getResourceRefs()));
            localArrayList.add(new ArrayIterator(this.bean.getServiceRefs()));
            return new CombinedIterator(localArrayList);
        }

        /**
         * The base diff runs first, then each property is compared with the same-named property of
         * the other bean. computeDiff is used for the strings and string lists, computeChildDiff
         * for the child-bean arrays.
         */
        protected void computeDiff(AbstractDescriptorBean abstractDescriptorBean) {
            try {
                super.computeDiff(abstractDescriptorBean);

                // The other bean must be an EnterpriseBeanBeanImpl. Because the handler below
                // catches every Exception, a failed cast surfaces as an AssertionError rather than
                // a ClassCastException.
                EnterpriseBeanBeanImpl localEnterpriseBeanBeanImpl = (EnterpriseBeanBeanImpl) abstractDescriptorBean;
                this.computeDiff("Descriptions", this.bean.getDescriptions(),
                        localEnterpriseBeanBeanImpl.getDescriptions(), false);
                this.computeDiff("DisplayNames", this.bean.getDisplayNames(),
                        localEnterpriseBeanBeanImpl.getDisplayNames(), false);
                this.computeDiff("EjbClass", this.bean.getEjbClass(),
                        localEnterpriseBeanBeanImpl.getEjbClass(), false);
                this.computeChildDiff("EjbLocalRefs",
                        this.bean.getEjbLocalRefs(),
                        localEnterpriseBeanBeanImpl.getEjbLocalRefs(), false);
                this.computeDiff("EjbName", this.bean.getEjbName(),
                        localEnterpriseBeanBeanImpl.getEjbName(), false);
                this.computeChildDiff("EjbRefs", this.bean.getEjbRefs(),
                        localEnterpriseBeanBeanImpl.getEjbRefs(), false);
                this.computeChildDiff("EnvEntries", this.bean.getEnvEntries(),
                        localEnterpriseBeanBeanImpl.getEnvEntries(), false);
                this.computeChildDiff("Icons", this.bean.getIcons(),
                        localEnterpriseBeanBeanImpl.getIcons(), false);
                this.computeChildDiff("MessageDestinationRefs",
                        this.bean.getMessageDestinationRefs(),
                        localEnterpriseBeanBeanImpl.getMessageDestinationRefs(),
                        false);
                this.computeChildDiff("ResourceEnvRefs",
                        this.bean.getResourceEnvRefs(),
                        localEnterpriseBeanBeanImpl.getResourceEnvRefs(), false);
                this.computeChildDiff("ResourceRefs",
                        this.bean.getResourceRefs(),
                        localEnterpriseBeanBeanImpl.getResourceRefs(), false);
                this.computeChildDiff("ServiceRefs",
                        this.bean.getServiceRefs(),
                        localEnterpriseBeanBeanImpl.getServiceRefs(), false);
            } catch (Exception localException) {
                // Any exception thrown by the diff calls, runtime ones included, is turned into an
                // AssertionError whose cause is the original exception.
                throw ((Error) new AssertionError("Impossible Exception")
                        .initCause(localException));
            }
        }

        /**
         * Applies one property change from an update event to the source bean, the live one.
         * Single values are read from the proposed bean; list changes use the added or removed
         * object carried by the update.
         */
        protected void applyPropertyUpdate(BeanUpdateEvent paramBeanUpdateEvent,
                BeanUpdateEvent.PropertyUpdate paramPropertyUpdate) {
            try {
                // The source bean is cast to this class and receives the change.
                EnterpriseBeanBeanImpl localEnterpriseBeanBeanImpl1 = (EnterpriseBeanBeanImpl) paramBeanUpdateEvent
                        .getSourceBean();
                // The proposed bean supplies the new values for the two single-valued properties.
                EnterpriseBeanBeanImpl localEnterpriseBeanBeanImpl2 = (EnterpriseBeanBeanImpl) paramBeanUpdateEvent
                        .getProposedBean();
                String str = paramPropertyUpdate.getPropertyName();
                int i = paramPropertyUpdate.getUpdateType();
                // Derived updates are ignored entirely, so only direct changes are replayed.
                if (paramPropertyUpdate.isDerivedUpdate()) {
                    return;
                }
                if (str.equals("Descriptions")) {
                    // This code treats update type 2 as an addition and 3 as a removal. Any other
                    // type raises an AssertionError that names the type.
                    if (i == 2) {
                        // For strings the added object is reset to itself. Bean properties,
                        // further down, reset it to a copy instead.
                        paramPropertyUpdate
                                .resetAddedObject(paramPropertyUpdate
                                        .getAddedObject());
                        localEnterpriseBeanBeanImpl1
                                .addDescription((String) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeDescription((String) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    // If the list ends up empty after the change, _conditionalUnset may also clear
                    // the set flag for index 0, depending on whether the update is an unset
                    // update.
                    if ((localEnterpriseBeanBeanImpl1.getDescriptions() == null)
                            || (localEnterpriseBeanBeanImpl1.getDescriptions().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 0);
                    }

                } else if (str.equals("DisplayNames")) {
                    if (i == 2) {
                        paramPropertyUpdate
                                .resetAddedObject(paramPropertyUpdate
                                        .getAddedObject());
                        localEnterpriseBeanBeanImpl1
                                .addDisplayName((String) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeDisplayName((String) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    if ((localEnterpriseBeanBeanImpl1.getDisplayNames() == null)
                            || (localEnterpriseBeanBeanImpl1.getDisplayNames().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 1);
                    }

                } else if (str.equals("EjbClass")) {
                    // For scalar properties, the proposed bean's current value is copied over
                    // whole, whatever the update type.
                    localEnterpriseBeanBeanImpl1
                            .setEjbClass(localEnterpriseBeanBeanImpl2
                                    .getEjbClass());
                    // The unset flag of the update decides whether index 4 is cleared after the
                    // value is copied.
                    localEnterpriseBeanBeanImpl1._conditionalUnset(
                            paramPropertyUpdate.isUnsetUpdate(), 4);

                } else if (str.equals("EjbLocalRefs")) {
                    if (i == 2) {
                        // The added bean is replaced by a copy from createCopy before it is
                        // attached. The source therefore takes in a separate object from the one
                        // in the proposed tree, and the update then refers to that copy.
                        paramPropertyUpdate
                                .resetAddedObject(this.createCopy((AbstractDescriptorBean) paramPropertyUpdate
                                        .getAddedObject()));
                        localEnterpriseBeanBeanImpl1
                                .addEjbLocalRef((EjbLocalRefBean) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        // Removal of a bean goes through removeEjbLocalRef, so it is destroyed and
                        // can be rejected when references resolve to it.
                        localEnterpriseBeanBeanImpl1
                                .removeEjbLocalRef((EjbLocalRefBean) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    // An empty result lets _conditionalUnset clear index 7 when the update is an
                    // unset update.
                    if ((localEnterpriseBeanBeanImpl1.getEjbLocalRefs() == null)
                            || (localEnterpriseBeanBeanImpl1.getEjbLocalRefs().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 7);
                    }

                } else if (str.equals("EjbName")) {
                    // The ejb-name is copied from the proposed bean, which also changes the key
                    // that _getKey reports.
                    localEnterpriseBeanBeanImpl1
                            .setEjbName(localEnterpriseBeanBeanImpl2
                                    .getEjbName());
                    localEnterpriseBeanBeanImpl1._conditionalUnset(
                            paramPropertyUpdate.isUnsetUpdate(), 3);

                } else if (str.equals("EjbRefs")) {
                    if (i == 2) {
                        paramPropertyUpdate
                                .resetAddedObject(this.createCopy((AbstractDescriptorBean) paramPropertyUpdate
                                        .getAddedObject()));
                        localEnterpriseBeanBeanImpl1
                                .addEjbRef((EjbRefBean) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeEjbRef((EjbRefBean) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    if ((localEnterpriseBeanBeanImpl1.getEjbRefs() == null)
                            || (localEnterpriseBeanBeanImpl1.getEjbRefs().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 6);
                    }

                } else if (str.equals("EnvEntries")) {
                    if (i == 2) {
                        paramPropertyUpdate
                                .resetAddedObject(this.createCopy((AbstractDescriptorBean) paramPropertyUpdate
                                        .getAddedObject()));
                        localEnterpriseBeanBeanImpl1
                                .addEnvEntry((EnvEntryBean) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeEnvEntry((EnvEntryBean) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    if ((localEnterpriseBeanBeanImpl1.getEnvEntries() == null)
                            || (localEnterpriseBeanBeanImpl1.getEnvEntries().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 5);
                    }

                } else if (str.equals("Icons")) {
                    // Icons follow the same copy-then-add and destroy-on-remove rules as the other
                    // bean lists.
                    if (i == 2) {
                        paramPropertyUpdate
                                .resetAddedObject(this.createCopy((AbstractDescriptorBean) paramPropertyUpdate
                                        .getAddedObject()));
                        localEnterpriseBeanBeanImpl1
                                .addIcon((IconBean) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeIcon((IconBean) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    if ((localEnterpriseBeanBeanImpl1.getIcons() == null)
                            || (localEnterpriseBeanBeanImpl1.getIcons().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 2);
                    }

                } else if (str.equals("MessageDestinationRefs")) {
                    if (i == 2) {
                        paramPropertyUpdate
                                .resetAddedObject(this.createCopy((AbstractDescriptorBean) paramPropertyUpdate
                                        .getAddedObject()));
                        localEnterpriseBeanBeanImpl1
                                .addMessageDestinationRef((MessageDestinationRefBean) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeMessageDestinationRef((MessageDestinationRefBean) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    if ((localEnterpriseBeanBeanImpl1
                            .getMessageDestinationRefs() == null)
                            || (localEnterpriseBeanBeanImpl1
                                    .getMessageDestinationRefs().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 11);
                    }

                } else if (str.equals("ResourceEnvRefs")) {
                    if (i == 2) {
                        paramPropertyUpdate
                                .resetAddedObject(this.createCopy((AbstractDescriptorBean) paramPropertyUpdate
                                        .getAddedObject()));
                        localEnterpriseBeanBeanImpl1
                                .addResourceEnvRef((ResourceEnvRefBean) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeResourceEnvRef((ResourceEnvRefBean) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    if ((localEnterpriseBeanBeanImpl1.getResourceEnvRefs() == null)
                            || (localEnterpriseBeanBeanImpl1.getResourceEnvRefs().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 10);
                    }

                } else if (str.equals("ResourceRefs")) {
                    if (i == 2) {
                        paramPropertyUpdate
                                .resetAddedObject(this.createCopy((AbstractDescriptorBean) paramPropertyUpdate
                                        .getAddedObject()));
                        localEnterpriseBeanBeanImpl1
                                .addResourceRef((ResourceRefBean) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeResourceRef((ResourceRefBean) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    if ((localEnterpriseBeanBeanImpl1.getResourceRefs() == null)
                            || (localEnterpriseBeanBeanImpl1.getResourceRefs().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 9);
                    }

                } else if (str.equals("ServiceRefs")) {
                    if (i == 2) {
                        paramPropertyUpdate
                                .resetAddedObject(this.createCopy((AbstractDescriptorBean) paramPropertyUpdate
                                        .getAddedObject()));
                        localEnterpriseBeanBeanImpl1
                                .addServiceRef((ServiceRefBean) paramPropertyUpdate
                                        .getAddedObject());
                    } else if (i == 3) {
                        localEnterpriseBeanBeanImpl1
                                .removeServiceRef((ServiceRefBean) paramPropertyUpdate
                                        .getRemovedObject());
                    } else {
                        throw new AssertionError("Invalid type: " + i);
                    }

                    if ((localEnterpriseBeanBeanImpl1.getServiceRefs() == null)
                            || (localEnterpriseBeanBeanImpl1.getServiceRefs().length == 0)) {
                        localEnterpriseBeanBeanImpl1
                                ._conditionalUnset(
                                        paramPropertyUpdate.isUnsetUpdate(), 8);
                    }

                } else
                    super.applyPropertyUpdate(paramBeanUpdateEvent,
                            paramPropertyUpdate);
            } catch (RuntimeException localRuntimeException) {
                // Runtime failures from the add, remove or destroy calls, such as a rejected
                // removal, propagate unchanged.
                throw localRuntimeException;
            } catch (Exception localException) {
                // Checked exceptions are treated as impossible and raised as AssertionError with
                // the original as cause.
                throw ((Error) new AssertionError("Impossible Exception")
                        .initCause(localException));
            }
        }

        /**
         * Fills in the copy target from this helper's bean. The list names properties to leave
         * out; null copies every property. Only properties set on the source are copied.
         */
        protected AbstractDescriptorBean finishCopy(
                AbstractDescriptorBean abstractDescriptorBean,
                boolean paramBoolean, List paramList) {
            try {
                EnterpriseBeanBeanImpl localEnterpriseBeanBeanImpl = (EnterpriseBeanBeanImpl) abstractDescriptorBean;

                // The base class's copy step runs before any property of this class is filled in.
                super.finishCopy(localEnterpriseBeanBeanImpl, paramBoolean,
                        paramList);

                // Descriptions are copied only when not excluded and set on the source. For
                // example, a list containing "Descriptions" leaves the target's descriptions at
                // their default.
                if (((paramList == null) || (!paramList
                        .contains("Descriptions")))
                        && (this.bean.isDescriptionsSet())) {
                    String[] descriptions = this.bean.getDescriptions();
                    // The array is cloned so that the source and the copy do not share one array.
                    // setDescriptions then trims the elements and fires _postSet on the copy.
                    localEnterpriseBeanBeanImpl
                            .setDescriptions(descriptions == null ? null
                                    : descriptions.clone());
                }
                if (((paramList == null) || (!paramList
                        .contains("DisplayNames")))
                        && (this.bean.isDisplayNamesSet())) {
                    String[] displayNames = this.bean.getDisplayNames();
                    localEnterpriseBeanBeanImpl
                            .setDisplayNames(displayNames == null ? null
                                    : displayNames.clone());
                }
                // Scalar strings are copied by reference through the setter, which trims them
                // again.
                if (((paramList == null) || (!paramList.contains("EjbClass")))
                        && (this.bean.isEjbClassSet())) {
                    localEnterpriseBeanBeanImpl.setEjbClass(this.bean
                            .getEjbClass());
                }
                // Child-bean lists have an extra condition: they are copied only when the target
                // has not already set that index. A list already filled on the target is left as
                // it is.
                if (((paramList == null) || (!paramList.contains("EjbLocalRefs")))
                        && (this.bean.isEjbLocalRefsSet())
                        && (!localEnterpriseBeanBeanImpl._isSet(7))) {
                    EjbLocalRefBean[] ejbLocalRefs = this.bean.getEjbLocalRefs();

                    // A new array of the same length is built, and each slot receives a fresh copy
                    // of the matching child.
                    EjbLocalRefBean[] arrayOfEjbLocalRefBean = new EjbLocalRefBean[ejbLocalRefs.length];

                    for (int i = 0; i < arrayOfEjbLocalRefBean.length; i++) {
                        // Each child is copied through createCopy with the same boolean flag as
                        // the parent copy, so one flag applies to the whole subtree.
                        arrayOfEjbLocalRefBean[i] = ((EjbLocalRefBean) this
                                .createCopy((AbstractDescriptorBean) ejbLocalRefs[i],
                                        paramBoolean));
                    }
                    // setEjbLocalRefs attaches the copied children to the target bean under index
                    // 7.
                    localEnterpriseBeanBeanImpl.setEjbLocalRefs(arrayOfEjbLocalRefBean);
                }

                // The key is copied like any other scalar. A copy that includes ejb-name therefore
                // has the same _getKey value as the source.
                if (((paramList == null) || (!paramList.contains("EjbName")))
                        && (this.bean.isEjbNameSet())) {
                    localEnterpriseBeanBeanImpl.setEjbName(this.bean
                            .getEjbName());
                }
                if (((paramList == null) || (!paramList.contains("EjbRefs")))
                        && (this.bean.isEjbRefsSet())
                        && (!localEnterpriseBeanBeanImpl._isSet(6))) {
                    EjbRefBean[] ejbRefs = this.bean.getEjbRefs();

                    EjbRefBean[] arrayOfEjbRefBean = new EjbRefBean[ejbRefs.length];

                    for (int i = 0; i < arrayOfEjbRefBean.length; i++) {
                        arrayOfEjbRefBean[i] = ((EjbRefBean) this
                                .createCopy((AbstractDescriptorBean) ejbRefs[i],
                                        paramBoolean));
                    }
                    localEnterpriseBeanBeanImpl.setEjbRefs(arrayOfEjbRefBean);
                }

                if (((paramList == null) || (!paramList.contains("EnvEntries")))
                        && (this.bean.isEnvEntriesSet())
                        && (!localEnterpriseBeanBeanImpl._isSet(5))) {
                    EnvEntryBean[] envEntries = this.bean.getEnvEntries();

                    EnvEntryBean[] arrayOfEnvEntryBean = new EnvEntryBean[envEntries.length];

                    for (int i = 0; i < arrayOfEnvEntryBean.length; i++) {
                        arrayOfEnvEntryBean[i] = ((EnvEntryBean) this
                                .createCopy((AbstractDescriptorBean) envEntries[i],
                                        paramBoolean));
                    }
                    localEnterpriseBeanBeanImpl.setEnvEntries(arrayOfEnvEntryBean);
                }

                // Icons are deep-copied the same way. They are skipped when excluded, unset on the
                // source, or already set on the target.
                if (((paramList == null) || (!paramList.contains("Icons")))
                        && (this.bean.isIconsSet())
                        && (!localEnterpriseBeanBeanImpl._isSet(2))) {
                    IconBean[] icons = this.bean.getIcons();

                    IconBean[] arrayOfIconBean = new IconBean[icons.length];

                    for (int i = 0; i < arrayOfIconBean.length; i++) {
                        arrayOfIconBean[i] = ((IconBean) this
                                .createCopy((AbstractDescriptorBean) icons[i],
                                        paramBoolean));
                    }
                    localEnterpriseBeanBeanImpl.setIcons(arrayOfIconBean);
                }

                // Message-destination-refs use the same guarded deep copy, applied to index 11.
                if (((paramList == null) || (!paramList
                        .contains("MessageDestinationRefs")))
                        && (this.bean.isMessageDestinationRefsSet())
                        && (!localEnterpriseBeanBeanImpl._isSet(11))) {
                    MessageDestinationRefBean[] messageDestinationRefs = this.bean
                            .getMessageDestinationRefs();

                    MessageDestinationRefBean[] arrayOfMessageDestinationRefBean = new MessageDestinationRefBean[messageDestinationRefs.length];

                    for (int i = 0; i < arrayOfMessageDestinationRefBean.length; i++) {
                        arrayOfMessageDestinationRefBean[i] = ((MessageDestinationRefBean) this
                                .createCopy(
                                        (AbstractDescriptorBean) messageDestinationRefs[i],
                                        paramBoolean));
                    }
                    localEnterpriseBeanBeanImpl
                            .setMessageDestinationRefs(arrayOfMessageDestinationRefBean);
                }

                // Resource-env-refs use the same guarded deep copy, applied to index 10.
                if (((paramList == null) || (!paramList
                        .contains("ResourceEnvRefs")))
                        && (this.bean.isResourceEnvRefsSet())
                        && (!localEnterpriseBeanBeanImpl._isSet(10))) {
                    ResourceEnvRefBean[] resourceEnvRefs = this.bean.getResourceEnvRefs();

                    ResourceEnvRefBean[] arrayOfResourceEnvRefBean = new ResourceEnvRefBean[resourceEnvRefs.length];

                    for (int i = 0; i < arrayOfResourceEnvRefBean.length; i++) {
                        arrayOfResourceEnvRefBean[i] = ((ResourceEnvRefBean) this
                                .createCopy(
                                        (AbstractDescriptorBean) resourceEnvRefs[i],
                                        paramBoolean));
                    }
                    localEnterpriseBeanBeanImpl.setResourceEnvRefs(arrayOfResourceEnvRefBean);
                }

                // Resource-refs use the same guarded deep copy, applied to index 9.
                if (((paramList == null) || (!paramList
                        .contains("ResourceRefs")))
                        && (this.bean.isResourceRefsSet())
                        && (!localEnterpriseBeanBeanImpl._isSet(9))) {
                    ResourceRefBean[] resourceRefs = this.bean.getResourceRefs();

                    ResourceRefBean[] arrayOfResourceRefBean = new ResourceRefBean[resourceRefs.length];

                    for (int i = 0; i < arrayOfResourceRefBean.length; i++) {
                        arrayOfResourceRefBean[i] = ((ResourceRefBean) this
                                .createCopy(
                                        (AbstractDescriptorBean) resourceRefs[i],
                                        paramBoolean));
                    }
                    localEnterpriseBeanBeanImpl.setResourceRefs(arrayOfResourceRefBean);
                }

                // Service-refs use the same guarded deep copy, applied to index 8.
                if (((paramList == null) || (!paramList
                        .contains("ServiceRefs")))
                        && (this.bean.isServiceRefsSet())
                        && (!localEnterpriseBeanBeanImpl._isSet(8))) {
                    ServiceRefBean[] serviceRefs = this.bean.getServiceRefs();

                    ServiceRefBean[] arrayOfServiceRefBean = new ServiceRefBean[serviceRefs.length];

                    for (int i = 0; i < arrayOfServiceRefBean.length; i++) {
                        arrayOfServiceRefBean[i] = ((ServiceRefBean) this
                                .createCopy(
                                        (AbstractDescriptorBean) serviceRefs[i],
                                        paramBoolean));
                    }
                    localEnterpriseBeanBeanImpl.setServiceRefs(arrayOfServiceRefBean);
                }

                // The target passed in is returned, now filled.
                return localEnterpriseBeanBeanImpl;
            } catch (RuntimeException localRuntimeException) {
                throw localRuntimeException;
            } catch (Exception localException) {
                // Checked exceptions from the setters are raised as AssertionError. Runtime
                // exceptions were rethrown unchanged just above.
                throw ((Error) new AssertionError("Impossible Exception")
                        .initCause(localException));
            }
        }
    }

    /**
     * A second-generation schema helper holding the same index mapping as SchemaHelper. It also
     * reports element names and the key: ejb-name at index 3.
     */
    public static class SchemaHelper2 extends AbstractSchemaHelper2 implements
            weblogic.descriptor.internal.SchemaHelper {
        public SchemaHelper2() {
        }

        /**
         * Uses the same length-then-name lookup as SchemaHelper.getPropertyIndex. For example,
         * "resource-env-ref" has length 16 and returns 10.
         */
        public int getPropertyIndex(String paramString) {
            switch (paramString.length()) {
            case 4:
                if (paramString.equals("icon"))
                    return 2;
                break;
            case 7:
                if (paramString.equals("ejb-ref"))
                    return 6;
                break;
            case 8:
                if (paramString.equals("ejb-name"))
                    return 3;
                break;
            case 9:
                if (paramString.equals("ejb-class"))
                    return 4;
                if (paramString.equals("env-entry"))
                    return 5;
                break;
            case 11:
                if (paramString.equals("description"))
                    return 0;
                if (paramString.equals("service-ref"))
                    return 8;
                break;
            case 12:
                if (paramString.equals("display-name"))
                    return 1;
                if (paramString.equals("resource-ref"))
                    return 9;
                break;
            case 13:
                if (paramString.equals("ejb-local-ref"))
                    return 7;
                break;
            case 16:
                if (paramString.equals("resource-env-ref"))
                    return 10;
                break;
            case 23:
                if (paramString.equals("message-destination-ref"))
                    return 11;
                break;
            }
            return super.getPropertyIndex(paramString);
        }

        /**
         * Returns the child type's SchemaHelper2 for each bean-list index. Other indices go to the
         * base class.
         */
        public weblogic.descriptor.internal.SchemaHelper getSchemaHelper(int paramInt) {
            switch (paramInt) {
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
            }
            return super.getSchemaHelper(paramInt);
        }

        /**
         * Gives the same index-to-element mapping as _getElementName, so the two must be changed
         * together.
         */
        public String getElementName(int paramInt) {
            switch (paramInt) {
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
            }
            return super.getElementName(paramInt);
        }

        /**
         * Lists exactly the array indices. Indices 3 and 4 have no case and are answered by the
         * base class.
         */
        public boolean isArray(int paramInt) {
            switch (paramInt) {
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
            }
            return super.isArray(paramInt);
        }

        /**
         * Answers true for the eight child-bean indices. The strings and string lists are left to
         * the base class.
         */
        public boolean isBean(int paramInt) {
            switch (paramInt) {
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
            }
            return super.isBean(paramInt);
        }

        /**
         * Index 3, ejb-name, is the only key property. This matches _getKey and _isPropertyAKey.
         */
        public boolean isKey(int paramInt) {
            switch (paramInt) {
            case 3:
                return true;
            }

            return super.isKey(paramInt);
        }

        /**
         * Always true, in line with _hasKey on the bean.
         */
        public boolean hasKey() {
            return true;
        }

        /**
         * Builds a one-element array containing "ejb-name" each time it is called.
         */
        public String[] getKeyElementNames() {
            ArrayList localArrayList = new ArrayList();
            localArrayList.add("ejb-name");
            return (String[]) localArrayList.toArray(new String[0]);
        }
    }
}
