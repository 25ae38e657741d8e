/*
 * Exercises the generated descriptor bean classes for servlet mappings, session, entity and
 * enterprise beans through their public API. Each test builds its own beans, so the tests share no
 * state. The tests cover several areas: setters (trimming, allowed values, set flags, change
 * events), creating, adding, removing and destroying children with reference checks, and
 * validation of required properties. They also cover unsetting, deep copy, computing and applying
 * an update from a proposed tree, and the schema helpers that map element names to property
 * indexes and keys.
 */
package weblogic.j2ee.descriptor;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import weblogic.descriptor.BeanAlreadyExistsException;
import weblogic.descriptor.BeanRemoveRejectedException;
import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.CompoundKey;
import weblogic.descriptor.internal.Munger;

class DescriptorBeanTest {

   @Test
   void setTrimsChecksAllowedValuesMarksSetAndFiresChange() throws Exception {
      ServletMappingBeanImpl mapping = new ServletMappingBeanImpl();
      List<PropertyChangeEvent> events = new ArrayList<>();
      // Collects property-change events in firing order, for the check on property names below.
      mapping.addPropertyChangeListener(events::add);
      assertFalse(mapping.isServletNameSet());
      // Surrounding blanks are trimmed before the value is stored, so "  hello " reads back as
      // "hello" and counts as set.
      mapping.setServletName("  hello ");
      mapping.setUrlPattern(" /hello/* ");
      assertEquals("hello", mapping.getServletName());
      assertTrue(mapping.isServletNameSet() && mapping.isUrlPatternSet());
      // One event per successful setter call, named by property, in call order.
      assertEquals(List.of("ServletName", "UrlPattern"), events.stream().map(PropertyChangeEvent::getPropertyName).toList());
      // Each of these patterns throws. A refused value leaves the previous pattern in place, as
      // the next assertion shows.
      for (String bad : new String[] {"/a*", "hello", "*.jsp/x"}) {
         assertThrows(IllegalArgumentException.class, () -> mapping.setUrlPattern(bad));
      }
      assertEquals("/hello/*", mapping.getUrlPattern());
      // An extension pattern such as "*.jsp" is accepted.
      mapping.setUrlPattern("*.jsp");

      SessionBeanBeanImpl session = new SessionBeanBeanImpl();
      // Trimming happens before the allowed-values check, so " Stateful " passes.
      session.setSessionType(" Stateful ");
      session.setTransactionType("Container");
      assertEquals("Stateful", session.getSessionType());
      // The check is case sensitive: lower-case "stateful" is refused and the stored value stays
      // "Stateful".
      assertThrows(IllegalArgumentException.class, () -> session.setSessionType("stateful"));
      assertThrows(IllegalArgumentException.class, () -> session.setTransactionType("None"));
      assertEquals("Stateful", session.getSessionType());

      EntityBeanBeanImpl entity = new EntityBeanBeanImpl();
      // A default value is returned by the getter but does not count as set.
      assertEquals("2.x", entity.getCmpVersion());
      assertFalse(entity.isCmpVersionSet());
      entity.setCmpVersion("1.x");
      entity.setPersistenceType("Bean");
      entity.setReentrant(true);
      assertTrue(entity.isCmpVersionSet() && entity.isReentrant() && entity.isReentrantSet());
      assertThrows(IllegalArgumentException.class, () -> entity.setCmpVersion("3.x"));
      assertThrows(IllegalArgumentException.class, () -> entity.setPersistenceType("Remote"));
   }

   @Test
   void childrenAreCreatedAddedRemovedAndDestroyed() throws Exception {
      EnterpriseBeanBeanImpl ejb = new EnterpriseBeanBeanImpl();
      // Creating an env entry already attaches it as child property 5 of the bean, with no
      // separate add.
      EnvEntryBean entry = ejb.createEnvEntry();
      EjbRefBean ref = ejb.createEjbRef();
      // The ejb-ref is created and then added, and the array ends up holding it once.
      ejb.addEjbRef(ref);
      assertEquals(1, ejb.getEjbRefs().length);
      assertTrue(((AbstractDescriptorBean)entry).isChildProperty(ejb, 5));
      // A second entry is created and then removed by passing it back, which leaves only the
      // first.
      ejb.createEnvEntry();
      ejb.removeEnvEntry(ejb.getEnvEntries()[1]);
      assertArrayEquals(new EnvEntryBean[] {entry}, ejb.getEnvEntries());

      // the entry refers to the ejb-ref: the ref cannot be destroyed until the entry is gone
      ejb._getReferenceManager().addReference((AbstractDescriptorBean)entry, (AbstractDescriptorBean)ref);
      // Destroy is refused while another bean refers to the ref, and the ref stays in the array.
      assertThrows(BeanRemoveRejectedException.class, () -> ejb.destroyEjbRef(ref));
      assertEquals(1, ejb.getEjbRefs().length);
      // Destroying the referring entry first drops the reference, and after that the ref can be
      // destroyed.
      ejb.destroyEnvEntry(entry);
      ejb.destroyEjbRef(ref);
      assertEquals(0, ejb.getEjbRefs().length);

      // a child dropped by setX(array) or destroyed can be added again
      IconBean a = ejb.createIcon(), b = ejb.createIcon();
      // Replacing the array drops a, and adding a back appends it after b.
      ejb.setIcons(new IconBean[] {b});
      ejb.addIcon(a);
      assertArrayEquals(new IconBean[] {b, a}, ejb.getIcons());
      // Destroying b and adding it again puts b last, giving [a, b].
      ejb.destroyIcon(b);
      ejb.addIcon(b);
      assertArrayEquals(new IconBean[] {a, b}, ejb.getIcons());

      SessionBeanBeanImpl session = new SessionBeanBeanImpl();
      SecurityIdentityBean identity = session.createSecurityIdentity();
      // The security identity is a single child: once one is present, both setting another and
      // creating another throw.
      session.setSecurityIdentity(identity);
      assertThrows(BeanAlreadyExistsException.class, () -> session.setSecurityIdentity(new SecurityIdentityBeanImpl()));
      assertThrows(BeanAlreadyExistsException.class, session::createSecurityIdentity);
      // The argument is null, yet the present identity is destroyed and the getter then returns
      // null.
      session.destroySecurityIdentity(null);
      assertNull(session.getSecurityIdentity());
      // Array children are created directly into their array.
      session.createSecurityRoleRef();
      assertEquals(1, session.getSecurityRoleRefs().length);

      EntityBeanBeanImpl entity = new EntityBeanBeanImpl();
      QueryBean query = entity.createQuery();
      entity.createCmpField();
      entity.createCmpField();
      // Destroying the query leaves the two CMP fields untouched.
      entity.destroyQuery(query);
      assertEquals(0, entity.getQueries().length);
      assertEquals(2, entity.getCmpFields().length);
   }

   @Test
   void validateNeedsTheRequiredProperties() {
      // A session type alone is not enough: validation throws until a transaction type is set as
      // well.
      SessionBeanBeanImpl session = new SessionBeanBeanImpl();
      session.setSessionType("Stateless");
      assertThrows(IllegalArgumentException.class, session::_validate);
      session.setTransactionType("Bean");
      session._validate();
      // An empty entity fails validation, and setting only the persistence type makes it pass,
      // with no ejb-name set.
      EntityBeanBeanImpl entity = new EntityBeanBeanImpl();
      assertThrows(IllegalArgumentException.class, entity::_validate);
      entity.setPersistenceType("Container");
      entity._validate();
   }

   @Test
   void unsetGoesBackToTheDefault() {
      EntityBeanBeanImpl entity = new EntityBeanBeanImpl();
      // Index 19 is cmp-version, as the schema test checks, and index 0 clears the descriptions,
      // as the assertions that follow show.
      entity.setCmpVersion("1.x");
      entity.addDescription("d");
      entity._unSet(19);
      entity._unSet(0);
      // After unsetting, the getter falls back to the "2.x" default and neither property counts as
      // set.
      assertEquals("2.x", entity.getCmpVersion());
      assertFalse(entity.isCmpVersionSet() || entity.isDescriptionsSet());
      assertEquals(0, entity.getDescriptions().length);
      // The mapping has no property at index 7, so unsetting it throws.
      assertThrows(IllegalArgumentException.class, () -> new ServletMappingBeanImpl()._unSet(7));
   }

   @Test
   void copyTakesSetPropertiesAndCopiesEachChild() throws Exception {
      SessionBeanBeanImpl session = new SessionBeanBeanImpl();
      session.setEjbName("Cart");
      session.addDescription("shopping");
      session.setSessionType("Stateful");
      session.createResourceRef();
      session.createResourceRef();
      session.createSecurityIdentity();
      SessionBeanBeanImpl copy = (SessionBeanBeanImpl)session._getHelper().createCopy(session);
      assertEquals("Cart", copy.getEjbName());
      assertArrayEquals(new String[] {"shopping"}, copy.getDescriptions());
      // Only properties set on the source are set on the copy: transaction type, home and icons
      // stay unset.
      assertTrue(copy.isSessionTypeSet());
      assertFalse(copy.isTransactionTypeSet() || copy.isHomeSet() || copy.isIconsSet());
      assertEquals(2, copy.getResourceRefs().length);
      // Each copied resource ref is a new bean parented to the copy at index 9, not one of the
      // source's refs.
      for (ResourceRefBean r : copy.getResourceRefs()) {
         assertTrue(((AbstractDescriptorBean)r).isChildProperty(copy, 9));
         assertFalse(Arrays.asList(session.getResourceRefs()).contains(r));
      }
      assertNotSame(session.getSecurityIdentity(), copy.getSecurityIdentity());
      assertNotNull(copy.getSecurityIdentity());
   }

   @Test
   void differenceAppliedMakesTheLiveTreeEqualToTheProposedOne() throws Exception {
      SessionBeanBeanImpl live = new SessionBeanBeanImpl();
      live.setEjbName("Cart");
      live.addDescription("a");
      live.setHome("CartHome");
      live.createEnvEntry();
      live.createSecurityIdentity();
      // The proposed tree starts as a full copy of the live one and is then edited. It gains a
      // description, a new home and a new resource ref, and loses the env entry and the security
      // identity, which is also unset at index 20.
      SessionBeanBeanImpl proposed = (SessionBeanBeanImpl)live._getHelper().createCopy(live);
      proposed.addDescription("v2");
      proposed.setHome("NewHome");
      proposed.createResourceRef();
      proposed.destroyEnvEntry(proposed.getEnvEntries()[0]);
      proposed.destroySecurityIdentity(null);
      proposed._unSet(20);

      // The update holds one entry per changed property; the names are sorted because the test
      // does not rely on their order.
      BeanUpdateEvent event = live._getHelper().computeUpdate(proposed);
      List<String> names = Arrays.stream(event.getUpdateList()).map(BeanUpdateEvent.PropertyUpdate::getPropertyName).toList();
      assertEquals(List.of("Descriptions", "EnvEntries", "Home", "ResourceRefs", "SecurityIdentity"), names.stream().sorted().toList());
      // Applying changes the live tree in place. Descriptions keep "a" and gain "v2", home is
      // replaced, the new ref is added and the dropped children are gone.
      live._getHelper().applyUpdate(event);
      assertArrayEquals(new String[] {"a", "v2"}, live.getDescriptions());
      assertEquals("NewHome", live.getHome());
      assertEquals(1, live.getResourceRefs().length);
      assertEquals(0, live.getEnvEntries().length);
      assertNull(live.getSecurityIdentity());
      assertFalse(live.isSecurityIdentitySet());
      // Once the trees are equal, a fresh difference is empty.
      assertTrue(live._getHelper().computeUpdate(proposed).isEmpty());

      // an unset value goes back through the setter: null passes the allowed-values check
      EntityBeanBeanImpl entity = new EntityBeanBeanImpl();
      entity.setPersistenceType("Bean");
      entity.setEjbName("Order");
      EntityBeanBeanImpl bare = new EntityBeanBeanImpl();
      bare.setEjbName("Order");
      entity._getHelper().applyUpdate(entity._getHelper().computeUpdate(bare));
      assertNull(entity.getPersistenceType());
      assertFalse(entity.isPersistenceTypeSet());

      ServletMappingBeanImpl mapping = new ServletMappingBeanImpl();
      mapping.setUrlPattern("/a");
      ServletMappingBeanImpl other = new ServletMappingBeanImpl();
      other.setUrlPattern("/b");
      // Url-pattern is part of the mapping's key (see the schema test), yet the update still
      // replaces it.
      mapping._getHelper().applyUpdate(mapping._getHelper().computeUpdate(other));
      assertEquals("/b", mapping.getUrlPattern());
   }

   @Test
   void schemaHelpersMapElementsToPropertiesAndKeys() {
      ServletMappingBeanImpl.SchemaHelper2 mappingSchema = new ServletMappingBeanImpl.SchemaHelper2();
      // Element names map to property indexes: url-pattern is 1, and an unknown name gives -1.
      assertEquals(1, mappingSchema.getPropertyIndex("url-pattern"));
      assertEquals(-1, mappingSchema.getPropertyIndex("servlet"));
      assertTrue(mappingSchema.isKeyComponent(0) && !mappingSchema.isKeyComponent(2));
      assertArrayEquals(new String[] {"servlet-name", "url-pattern"}, mappingSchema.getKeyElementNames());
      ServletMappingBeanImpl m1 = new ServletMappingBeanImpl(), m2 = new ServletMappingBeanImpl();
      m1.setServletName("s");
      m1.setUrlPattern("/x");
      // Key values are trimmed like any set value, so " s " and "s" give equal keys.
      m2.setServletName(" s ");
      m2.setUrlPattern("/x");
      assertEquals(m1._getKey(), m2._getKey());
      // The mapping's key is a compound key of servlet name and url pattern, in that order.
      assertEquals(new CompoundKey(new Object[] {"s", "/x"}), m1._getKey());

      EnterpriseBeanBeanImpl.SchemaHelper ejbSchema = new EnterpriseBeanBeanImpl.SchemaHelper();
      int icon = ejbSchema.getPropertyIndex("icon");
      // Icons are an array of child beans, and their own schema helper is the icon bean's.
      assertTrue(ejbSchema.isArray(icon) && ejbSchema.isBean(icon));
      assertInstanceOf(IconBeanImpl.SchemaHelper.class, ejbSchema.getSchemaHelper(icon));
      assertFalse(ejbSchema.isArray(ejbSchema.getPropertyIndex("ejb-name")));

      SessionBeanBeanImpl session = new SessionBeanBeanImpl();
      // On a session bean security-identity is index 20, and ejb-name at index 3 is the key.
      assertEquals(20, session._getSchemaHelper2().getPropertyIndex("security-identity"));
      assertEquals("ejb-name", session._getSchemaHelper2().getElementName(3));
      assertTrue(session._getSchemaHelper2().isKey(3));
      session.setEjbName("Cart");
      // A single key property gives its plain value as the key, not a compound key.
      assertEquals("Cart", session._getKey());
      // Only an ejb-name directly under the bean counts as a key; the same element nested under
      // icon does not.
      assertTrue(session._isPropertyAKey(new Munger.ReaderEventInfo("ejb-name", "/ejb-name")));
      assertFalse(session._isPropertyAKey(new Munger.ReaderEventInfo("ejb-name", "/icon/ejb-name")));
      assertEquals(19, new EntityBeanBeanImpl()._getSchemaHelper2().getPropertyIndex("cmp-version"));
   }
}
