package weblogic.j2ee.descriptor;

/**
 * The servlet-mapping element of a web application descriptor.
 */
public interface ServletMappingBean {
   /**
    * Each value has an isSet query besides its getter and setter.
    */
   String getServletName();
   boolean isServletNameSet();
   void setServletName(String value);
   String getUrlPattern();
   boolean isUrlPatternSet();
   void setUrlPattern(String value);
   String getId();
   boolean isIdSet();
   void setId(String value);
}
