/*
 * Holds one servlet mapping entry of a web descriptor as three trimmed string properties, tracked
 * by index for set and unset status: servlet name 0, URL pattern 1 and id 2. The bean's identity
 * is the pair of servlet name and URL pattern, the same pair SchemaHelper2 reports as key
 * components. The nested Helper maps indexes to property names, diffs two beans, applies proposed
 * updates and copies set properties. SchemaHelper and SchemaHelper2 map XML element names to the
 * same indexes. _initializeProperty resets fields to null, either one at a time for _unSet or all
 * together from the constructors.
 */
package weblogic.j2ee.descriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import weblogic.application.descriptor.AbstractSchemaHelper2;
import weblogic.descriptor.BeanUpdateEvent;
import weblogic.descriptor.DescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBean;
import weblogic.descriptor.internal.AbstractDescriptorBeanHelper;
import weblogic.descriptor.internal.AbstractSchemaHelper;
import weblogic.descriptor.internal.CompoundKey;
import weblogic.descriptor.internal.Munger;
import weblogic.servlet.internal.WebXmlValidator;
import weblogic.utils.collections.CombinedIterator;

/**
 * servlet mapping element
 */
public class ServletMappingBeanImpl extends AbstractDescriptorBean implements ServletMappingBean, Serializable {
   private String _Id;
   private String _ServletName;
   private String _UrlPattern;

   /**
    * Passing -1 makes _initializeProperty null all three fields before any setter runs.
    */
   public ServletMappingBeanImpl() {
      this._initializeProperty(-1);
   }

   public ServletMappingBeanImpl(DescriptorBean parent, int initialTransient) {
      // The parent and initialTransient go to the base class, and then every property is reset the
      // same way as in the no-arg constructor.
      super(parent, initialTransient);
      this._initializeProperty(-1);
   }

   public String getServletName() {
      return this._ServletName;
   }

   public boolean isServletNameSet() {
      return this._isSet(0);
   }

   public void setServletName(String param0) {
      // Trimming means "  default " is stored as "default", while null stays null; _postSet then
      // records the old and new values under index 0.
      param0 = param0 == null ? null : param0.trim();
      String _oldVal = this._ServletName;
      this._ServletName = param0;
      this._postSet(0, _oldVal, param0);
   }

   public String getUrlPattern() {
      return this._UrlPattern;
   }

   public boolean isUrlPatternSet() {
      return this._isSet(1);
   }

   public void setUrlPattern(String param0) {
      param0 = param0 == null ? null : param0.trim();
      // The pattern is checked after trimming and before assignment, so if the validator throws,
      // the field and its set flag keep their earlier values.
      WebXmlValidator.validateServletURLPattern(param0);
      String _oldVal = this._UrlPattern;
      this._UrlPattern = param0;
      this._postSet(1, _oldVal, param0);
   }

   public String getId() {
      return this._Id;
   }

   public boolean isIdSet() {
      return this._isSet(2);
   }

   public void setId(String param0) {
      param0 = param0 == null ? null : param0.trim();
      String _oldVal = this._Id;
      this._Id = param0;
      this._postSet(2, _oldVal, param0);
   }

   /**
    * The key is servlet name followed by URL pattern, in the same order as getKeyElementNames; the
    * id takes no part in identity.
    */
   public Object _getKey() {
      return new CompoundKey(new Object[]{this.getServletName(), this.getUrlPattern()});
   }

   public void _validate() throws IllegalArgumentException {
      super._validate();
   }

   public boolean _hasKey() {
      return true;
   }

   /**
    * For indexes 0 to 2, _initializeProperty nulls the field and returns true, so only the set
    * flag is cleared here; any other index is left to the base class.
    */
   protected void _unSet(int propIndex) {
      if (!this._initializeProperty(propIndex)) {
         super._unSet(propIndex);
      } else {
         this._markSet(propIndex, false);
      }

   }

   protected AbstractDescriptorBeanHelper _createHelper() {
      return new ServletMappingBeanImpl.Helper(this);
   }

   public boolean _isAnythingSet() {
      return super._isAnythingSet();
   }

   /**
    * With propIndex -1 the switch starts at case 2 and falls through cases 0 and 1, nulling all
    * three fields, and then returns true. With propIndex 0 it nulls only the servlet name and
    * returns true at once. An unknown index such as 5 hits default and returns false. The case
    * order 2, 0, 1 is what lets the fall-through cover every field.
    */
   private boolean _initializeProperty(int propIndex) {
      boolean isRoot = propIndex <= -1;
      boolean success = false;
      if (isRoot) {
         propIndex = 2;
      }

      try {
         // when resetting everything, the cases fall through to clear all properties
         switch (propIndex) {
            case 2:
               this._Id = null;
               if (!isRoot) {
                  return true;
               }
            case 0:
               this._ServletName = null;
               if (!isRoot) {
                  return true;
               }
            case 1:
               this._UrlPattern = null;
               if (!isRoot) {
                  return true;
               }
               break;
            default:
               break;
         }
      } catch (RuntimeException e) {
         // Runtime exceptions pass through unchanged, and any checked exception is wrapped in an
         // AssertionError.
         throw e;
      } catch (Exception e) {
         throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
      }

      if (isRoot) {
         success = true;
      }

      return success;
   }

   /**
    * Each helper is bound to a single bean, which computeDiff and finishCopy read as the current
    * side.
    */
   protected static class Helper extends AbstractDescriptorBeanHelper {
      private ServletMappingBeanImpl bean;

      protected Helper(ServletMappingBeanImpl bean) {
         super(bean);
         this.bean = bean;
      }

      public String getPropertyName(int propIndex) {
         switch (propIndex) {
            case 0:
               return "ServletName";
            case 1:
               return "UrlPattern";
            case 2:
               return "Id";
            default:
               return super.getPropertyName(propIndex);
         }
      }

      public int getPropertyIndex(String propName) {
         // A null propName throws NullPointerException here, because equals is called on it;
         // unknown names are resolved by the base class.
         if (propName.equals("Id")) {
            return 2;
         } else if (propName.equals("ServletName")) {
            return 0;
         } else {
            return propName.equals("UrlPattern") ? 1 : super.getPropertyIndex(propName);
         }
      }

      public Iterator getChildren() {
         // The bean has no child beans, so the iterator yields nothing.
         ArrayList result = new ArrayList();
         return new CombinedIterator(result);
      }

      protected void computeDiff(AbstractDescriptorBean proposedBean) {
         // This method catches every Exception, runtime ones included, so a ClassCastException
         // from a proposed bean of another type surfaces as an AssertionError.
         try {
            super.computeDiff(proposedBean);
            ServletMappingBeanImpl proposed = (ServletMappingBeanImpl)proposedBean;
            this.computeDiff("Id", this.bean.getId(), proposed.getId(), false);
            this.computeDiff("ServletName", this.bean.getServletName(), proposed.getServletName(), false);
            this.computeDiff("UrlPattern", this.bean.getUrlPattern(), proposed.getUrlPattern(), false);
         } catch (Exception e) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
         }
      }

      protected void applyPropertyUpdate(BeanUpdateEvent event, BeanUpdateEvent.PropertyUpdate update) {
         try {
            ServletMappingBeanImpl original = (ServletMappingBeanImpl)event.getSourceBean();
            ServletMappingBeanImpl proposed = (ServletMappingBeanImpl)event.getProposedBean();
            String prop = update.getPropertyName();
            update.getUpdateType();
            // Derived updates are skipped and leave the original bean untouched.
            if (update.isDerivedUpdate()) {
               return;
            }

            if (prop.equals("Id")) {
               // The value goes through the public setter, so it is trimmed again and a URL
               // pattern is revalidated; when the update is an unset, the set flag for the index
               // is then cleared.
               original.setId(proposed.getId());
               original._conditionalUnset(update.isUnsetUpdate(), 2);
            } else if (prop.equals("ServletName")) {
               original.setServletName(proposed.getServletName());
               original._conditionalUnset(update.isUnsetUpdate(), 0);
            } else if (prop.equals("UrlPattern")) {
               original.setUrlPattern(proposed.getUrlPattern());
               original._conditionalUnset(update.isUnsetUpdate(), 1);
            } else {
               super.applyPropertyUpdate(event, update);
            }
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
         }
      }

      protected AbstractDescriptorBean finishCopy(AbstractDescriptorBean initialCopy, boolean update, List excludeProps) {
         try {
            ServletMappingBeanImpl copy = (ServletMappingBeanImpl)initialCopy;
            super.finishCopy(copy, update, excludeProps);
            // Only properties marked set and not named in excludeProps are copied, and a null
            // excludeProps excludes nothing. For example, with all three set and excludeProps
            // ["Id"], the copy receives only the servlet name and the URL pattern.
            if ((excludeProps == null || !excludeProps.contains("Id")) && this.bean.isIdSet()) {
               copy.setId(this.bean.getId());
            }

            if ((excludeProps == null || !excludeProps.contains("ServletName")) && this.bean.isServletNameSet()) {
               copy.setServletName(this.bean.getServletName());
            }

            if ((excludeProps == null || !excludeProps.contains("UrlPattern")) && this.bean.isUrlPatternSet()) {
               copy.setUrlPattern(this.bean.getUrlPattern());
            }

            return copy;
         } catch (RuntimeException e) {
            throw e;
         } catch (Exception e) {
            throw (Error)(new AssertionError("Impossible Exception")).initCause(e);
         }
      }
   }

   public Munger.SchemaHelper _getSchemaHelper() {
      // A new SchemaHelper is created on each call, while _getSchemaHelper2 returns one shared
      // static instance.
      return new ServletMappingBeanImpl.SchemaHelper();
   }

   public String _getElementName(int propIndex) {
      String elementName;
      switch (propIndex) {
         case 0:
            elementName = "servlet-name";
            break;
         case 1:
            elementName = "url-pattern";
            break;
         case 2:
            elementName = "id";
            break;
         default:
            elementName = super._getElementName(propIndex);
      }

      return elementName;
   }

   public static class SchemaHelper extends AbstractSchemaHelper implements Munger.SchemaHelper {
      public int getPropertyIndex(String elementName) {
         // The switch on length chooses a single comparison: "id" has 2 characters, "url-pattern"
         // has 11 and "servlet-name" has 12. A name of matching length but different text falls
         // through to the base class.
         switch (elementName.length()) {
            case 2:
               if (elementName.equals("id")) {
                  return 2;
               }
               break;
            case 11:
               if (elementName.equals("url-pattern")) {
                  return 1;
               }
               break;
            case 12:
               if (elementName.equals("servlet-name")) {
                  return 0;
               }
         }

         return super.getPropertyIndex(elementName);
      }

      public boolean isArray(int propIndex) {
         // All three properties are single values, not arrays.
         switch (propIndex) {
            case 0:
               return false;
            case 1:
               return false;
            case 2:
               return false;
            default:
               return super.isArray(propIndex);
         }
      }

      public boolean isBean(int propIndex) {
         // No index here is a nested bean, so every index is delegated.
         switch (propIndex) {
            default:
               return super.isBean(propIndex);
         }
      }

      public Munger.SchemaHelper getSchemaHelper(int propIndex) {
         switch (propIndex) {
            default:
               return super.getSchemaHelper(propIndex);
         }
      }
   }

   private static SchemaHelper2 _schemaHelper = new SchemaHelper2();

   public weblogic.descriptor.internal.SchemaHelper _getSchemaHelper2() {
      return _schemaHelper;
   }

   public static class SchemaHelper2 extends AbstractSchemaHelper2 implements weblogic.descriptor.internal.SchemaHelper {
      public int getPropertyIndex(String elementName) {
         switch (elementName.length()) {
            case 2:
               if (elementName.equals("id")) {
                  return 2;
               }
               break;
            case 11:
               if (elementName.equals("url-pattern")) {
                  return 1;
               }
               break;
            case 12:
               if (elementName.equals("servlet-name")) {
                  return 0;
               }
         }

         return super.getPropertyIndex(elementName);
      }

      public weblogic.descriptor.internal.SchemaHelper getSchemaHelper(int propIndex) {
         switch (propIndex) {
            default:
               return super.getSchemaHelper(propIndex);
         }
      }

      public String getElementName(int propIndex) {
         switch (propIndex) {
            case 0:
               return "servlet-name";
            case 1:
               return "url-pattern";
            case 2:
               return "id";
            default:
               return super.getElementName(propIndex);
         }
      }

      /**
       * Only the servlet name and the URL pattern are key components, which matches _getKey; the
       * id is not.
       */
      public boolean isKeyComponent(int propIndex) {
         switch (propIndex) {
            case 0:
               return true;
            case 1:
               return true;
            default:
               return super.isKeyComponent(propIndex);
         }
      }

      public boolean hasKey() {
         return true;
      }

      public String[] getKeyElementNames() {
         // The names come in the order servlet name then URL pattern, the same order used to build
         // the CompoundKey.
         List result = new ArrayList();
         result.add("servlet-name");
         result.add("url-pattern");
         return (String[])result.toArray(new String[0]);
      }
   }
}
