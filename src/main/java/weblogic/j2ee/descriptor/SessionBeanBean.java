/*
 * Declares the session element's properties as accessors only. Each String property has a getter,
 * an is...Set query and a setter. The security-role-ref list has add, remove, create, destroy and
 * a whole-array setter, and the single security identity has get, set, create and destroy. Unlike
 * the entity interface, it has service-endpoint, session-type and transaction-type but no
 * cmp-field or query lists.
 */
package weblogic.j2ee.descriptor;

import javax.management.InvalidAttributeValueException;

/**
 * The session element of an ejb-jar descriptor.
 */
public interface SessionBeanBean extends EnterpriseBeanBean {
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
   String getServiceEndpoint();
   boolean isServiceEndpointSet();
   void setServiceEndpoint(String value);
   String getSessionType();
   boolean isSessionTypeSet();
   void setSessionType(String value);
   String getTransactionType();
   boolean isTransactionTypeSet();
   void setTransactionType(String value);
   void addSecurityRoleRef(SecurityRoleRefBean value);
   SecurityRoleRefBean[] getSecurityRoleRefs();
   boolean isSecurityRoleRefsSet();
   void removeSecurityRoleRef(SecurityRoleRefBean value);
   void setSecurityRoleRefs(SecurityRoleRefBean[] value) throws InvalidAttributeValueException;
   SecurityIdentityBean getSecurityIdentity();
   boolean isSecurityIdentitySet();
   SecurityRoleRefBean createSecurityRoleRef();
   void destroySecurityRoleRef(SecurityRoleRefBean value);
   /**
    * This setter and setSecurityRoleRefs are the only methods here declared to throw
    * InvalidAttributeValueException.
    */
   void setSecurityIdentity(SecurityIdentityBean value) throws InvalidAttributeValueException;
   SecurityIdentityBean createSecurityIdentity();
   void destroySecurityIdentity(SecurityIdentityBean value);
   String getId();
   boolean isIdSet();
   void setId(String value);
}
