/*
 * Tests SOAPHeaderElementImpl in three ways: mustUnderstand, actor, role and relay are set, read
 * back and serialized for each SOAP version; only "1" and "true" read as true; and a header
 * element accepts only a SOAP header as its parent, whether set directly or through
 * addChildElement. envelope builds a document with an Envelope and a minimal Header. reparsed
 * round-trips the document through an LSSerializer and a namespace-aware parser. check runs the
 * attribute checks shared by both versions.
 */
package weblogic.xml.saaj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.ls.DOMImplementationLS;
import org.xml.sax.InputSource;

import weblogic.xml.domimpl.DocumentImpl;

class SOAPHeaderElementImplTest {

  private static final String ENV11 = javax.xml.soap.SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE;
  private static final String ENV12 = javax.xml.soap.SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE;

  /** A SOAP header for the header elements to sit in; only its element side is used. */
  static class Header extends SOAPElementImpl implements SOAPHeader {
    Header(DocumentImpl doc, String ns, int version) {
      super(doc, "Header", "env", ns, version);
    }
    /**
     * Each header-specific operation just throws; the tests use only the element side.
     */
    public SOAPHeaderElement addHeaderElement(Name n) { throw new UnsupportedOperationException(); }
    public SOAPHeaderElement addHeaderElement(QName n) { throw new UnsupportedOperationException(); }
    public Iterator<SOAPHeaderElement> examineMustUnderstandHeaderElements(String a) { throw new UnsupportedOperationException(); }
    public Iterator<SOAPHeaderElement> examineHeaderElements(String a) { throw new UnsupportedOperationException(); }
    public Iterator<SOAPHeaderElement> extractHeaderElements(String a) { throw new UnsupportedOperationException(); }
    public SOAPHeaderElement addNotUnderstoodHeaderElement(QName n) { throw new UnsupportedOperationException(); }
    public SOAPHeaderElement addUpgradeHeaderElement(Iterator<String> s) { throw new UnsupportedOperationException(); }
    public SOAPHeaderElement addUpgradeHeaderElement(String[] s) { throw new UnsupportedOperationException(); }
    public SOAPHeaderElement addUpgradeHeaderElement(String s) { throw new UnsupportedOperationException(); }
    public Iterator<SOAPHeaderElement> examineAllHeaderElements() { throw new UnsupportedOperationException(); }
    public Iterator<SOAPHeaderElement> extractAllHeaderElements() { throw new UnsupportedOperationException(); }
  }

  /** Envelope and header of the given version in a new document; returns the header. */
  private static Header envelope(String ns, int version) throws SOAPException {
    DocumentImpl doc = new DocumentImpl();
    SOAPElementImpl envelope = new SOAPElementImpl(doc, "Envelope", "env", ns, version);
    doc.appendChild(envelope);
    envelope.addNamespaceDeclaration("env", ns);
    Header header = new Header(doc, ns, version);
    // The header is attached through setParentElement; this is also how the tests attach header
    // elements to it.
    header.setParentElement(envelope);
    return header;
  }

  /** Serializes the document and parses it again; returns the first element named h. */
  private static Element reparsed(SOAPHeaderElementImpl h) throws Exception {
    String xml = ((DOMImplementationLS) h.getOwnerDocument().getImplementation())
        .createLSSerializer().writeToString(h.getOwnerDocument());
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    // Finds the header element by its namespace urn:t and local name h, whatever prefix the
    // serializer wrote.
    return (Element) f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
        .getElementsByTagNameNS("urn:t", "h").item(0);
  }

  private static void check(SOAPHeaderElementImpl h, String envNS) throws Exception {
    h.setMustUnderstand(true);
    h.setActor("urn:actor");
    h.setRole("urn:role");
    h.setRelay(true);
    assertTrue(h.getMustUnderstand());
    assertEquals("urn:actor", h.getActor());
    assertEquals("urn:role", h.getRole());
    assertTrue(h.getRelay());
    Element e = reparsed(h);
    // mustUnderstand is serialized in the envelope namespace of the version under test, as "1".
    assertEquals("1", e.getAttributeNS(envNS, "mustUnderstand"));
    // actor is always found in the SOAP 1.1 namespace, and role and relay always in the 1.2
    // namespace, because check runs these same asserts for both versions.
    assertEquals("urn:actor", e.getAttributeNS(ENV11, "actor"));
    assertEquals("urn:role", e.getAttributeNS(ENV12, "role"));
    assertEquals("1", e.getAttributeNS(ENV12, "relay"));

    h.setMustUnderstand(false);
    h.setRelay(false);
    assertFalse(h.getMustUnderstand());
    assertFalse(h.getRelay());
    // false is serialized as "0" rather than by removing the attribute.
    assertEquals("0", reparsed(h).getAttributeNS(envNS, "mustUnderstand"));
  }

  @Test
  void soap11AttributesAreSetReadAndSerialized() throws Exception {
    Header header = envelope(ENV11, SOAPElementImpl.SOAP11);
    // This constructor takes no version; the test pairs it with a SOAP 1.1 envelope.
    SOAPHeaderElementImpl h = new SOAPHeaderElementImpl((DocumentImpl) header.getOwnerDocument(), "h", "t", "urn:t");
    h.setParentElement(header);
    check(h, ENV11);
  }

  @Test
  void soap12AttributesAreSetReadAndSerialized() throws Exception {
    Header header = envelope(ENV12, SOAPElementImpl.SOAP12);
    SOAPHeaderElementImpl h = new SOAPHeaderElementImpl((DocumentImpl) header.getOwnerDocument(), "h", "t", "urn:t",
                                                        SOAPElementImpl.SOAP12);
    h.setParentElement(header);
    check(h, ENV12);
    // a SOAP 1.1 mustUnderstand is not the 1.2 header's
    h.removeAttributeNS(ENV12, "mustUnderstand");
    h.setAttributeNS(ENV11, "mustUnderstand", "1");
    // A 1.2 element reads mustUnderstand only from the 1.2 namespace, so the 1.1 attribute leaves
    // it false.
    assertFalse(h.getMustUnderstand());
  }

  @Test
  void onlyOneAndTrueAreOn() {
    SOAPHeaderElementImpl h = new SOAPHeaderElementImpl(new DocumentImpl(), "h", "t", "urn:t");
    // With no attributes at all, both flags read false.
    assertFalse(h.getMustUnderstand());
    assertFalse(h.getRelay());
    // Only the first two count as on: "TRUE" fails because case matters, and " 1" fails because
    // spaces are not trimmed.
    String[] values = {"1", "true", "0", "false", "TRUE", " 1"};
    for (int i = 0; i < values.length; i++) {
      h.setAttributeNS(ENV11, "mustUnderstand", values[i]);
      h.setAttributeNS(ENV12, "relay", values[i]);
      assertEquals(i < 2, h.getMustUnderstand(), values[i]);
      assertEquals(i < 2, h.getRelay(), values[i]);
    }
  }

  @Test
  void parentMustBeAHeader() throws Exception {
    Header header = envelope(ENV11, SOAPElementImpl.SOAP11);
    DocumentImpl doc = (DocumentImpl) header.getOwnerDocument();
    SOAPHeaderElementImpl h = new SOAPHeaderElementImpl(doc, "h", "t", "urn:t");
    h.setParentElement(header);
    assertSame(header, h.getParentElement());
    assertSame(header, h.getParentNode());

    SOAPElementImpl body = new SOAPElementImpl(doc, "Body", "env", ENV11);
    header.getParentElement().appendChild(body);
    // body is not a SOAPHeader, so it is refused; null is refused as well.
    assertThrows(SOAPException.class, () -> h.setParentElement(body));
    assertThrows(SOAPException.class, () -> h.setParentElement(null));
    assertSame(header, h.getParentNode());
    // Both failed calls leave h under the header and add nothing to body.
    assertFalse(body.hasChildNodes());
  }

  @Test
  void addChildElementKeepsTheHeaderCheck() throws Exception {
    Header header = envelope(ENV11, SOAPElementImpl.SOAP11);
    DocumentImpl doc = (DocumentImpl) header.getOwnerDocument();
    SOAPHeaderElementImpl h = new SOAPHeaderElementImpl(doc, "h", "t", "urn:t");
    // addChildElement returns the very element it was given and sets its parent to the header.
    assertSame(h, header.addChildElement(h));
    assertSame(header, h.getParentNode());

    SOAPElementImpl body = (SOAPElementImpl) header.getParentElement().addChildElement("Body", "env");
    // addChildElement applies the same header check, so a header element cannot go under Body this
    // way either.
    assertThrows(SOAPException.class, () -> body.addChildElement(h));
    assertSame(header, h.getParentNode());
    assertFalse(body.hasChildNodes());
  }
}
