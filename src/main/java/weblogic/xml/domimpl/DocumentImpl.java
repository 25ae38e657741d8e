package weblogic.xml.domimpl;

/**
 * The server's DOM document: the document that owns its SOAP elements.
 */
public class DocumentImpl extends org.apache.xerces.dom.DocumentImpl {
}
