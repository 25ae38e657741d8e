/*
 * Declares the entity element's properties as accessors only, with no implementation. Each
 * single-valued property has a getter, an is...Set query and a setter. The cmp-field,
 * security-role-ref and query lists also have add, remove, create and destroy for single entries,
 * plus a setter for the whole array. The security identity is one child with get, set, create and
 * destroy.
 */
package weblogic.j2ee.descriptor;

import javax.management.InvalidAttributeValueException;

/**
 * The entity element of an ejb-jar descriptor.
 */
public interface EntityBeanBean extends EnterpriseBeanBean {
   String getHome();
   boolean isHomeSet();
   void setHome(String value);
   String getRemote();
   boolean isRemoteSet();
   void setRemote(String value);
   String getLocalHome();
   boolean isLocalHomeSet();
   void setLocalHome(String value);
   String getLocal();
   boolean isLocalSet();
   void setLocal(String value);
   String getPersistenceType();
   boolean isPersistenceTypeSet();
   void setPersistenceType(String value);
   String getPrimKeyClass();
   boolean isPrimKeyClassSet();
   void setPrimKeyClass(String value);
   /**
    * Reentrant is the only primitive property here, so unlike the String getters its getter has no
    * null to return.
    */
   boolean isReentrant();
   boolean isReentrantSet();
   void setReentrant(boolean value);
   String getCmpVersion();
   boolean isCmpVersionSet();
   void setCmpVersion(String value);
   String getAbstractSchemaName();
   boolean isAbstractSchemaNameSet();
   void setAbstractSchemaName(String value);
   void addCmpField(CmpFieldBean value);
   CmpFieldBean[] getCmpFields();
   boolean isCmpFieldsSet();
   void removeCmpField(CmpFieldBean value);
   /**
    * Among the cmp-field methods, only this whole-array setter is declared to throw
    * InvalidAttributeValueException.
    */
   void setCmpFields(CmpFieldBean[] value) throws InvalidAttributeValueException;
   CmpFieldBean createCmpField();
   void destroyCmpField(CmpFieldBean value);
   String getPrimkeyField();
   boolean isPrimkeyFieldSet();
   void setPrimkeyField(String value);
   void addSecurityRoleRef(SecurityRoleRefBean value);
   SecurityRoleRefBean[] getSecurityRoleRefs();
   boolean isSecurityRoleRefsSet();
   void removeSecurityRoleRef(SecurityRoleRefBean value);
   void setSecurityRoleRefs(SecurityRoleRefBean[] value) throws InvalidAttributeValueException;
   SecurityRoleRefBean createSecurityRoleRef();
   void destroySecurityRoleRef(SecurityRoleRefBean value);
   SecurityIdentityBean getSecurityIdentity();
   boolean isSecurityIdentitySet();
   void setSecurityIdentity(SecurityIdentityBean value) throws InvalidAttributeValueException;
   SecurityIdentityBean createSecurityIdentity();
   void destroySecurityIdentity(SecurityIdentityBean value);
   void addQuery(QueryBean value);
   QueryBean[] getQueries();
   boolean isQueriesSet();
   void removeQuery(QueryBean value);
   /**
    * As with cmp fields and role refs, only the whole-array setter of the query list declares
    * InvalidAttributeValueException.
    */
   void setQueries(QueryBean[] value) throws InvalidAttributeValueException;
   QueryBean createQuery();
   void destroyQuery(QueryBean value);
   String getId();
   boolean isIdSet();
   void setId(String value);
}
