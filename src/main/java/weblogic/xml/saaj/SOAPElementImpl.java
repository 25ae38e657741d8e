/*
 * Implements the SAAJ element on top of a namespace-aware Xerces DOM element, so names,
 * attributes, namespace declarations and children all live in the DOM tree and each SAAJ method
 * maps to DOM calls. Each element carries a SOAP version fixed at construction, which chooses the
 * envelope namespace for encodingStyle and is handed to children it creates. Empty namespace URIs
 * become null and empty prefixes give bare local names before reaching DOM. Most methods rewrap a
 * DOMException as SOAPException.
 */
package weblogic.xml.saaj;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import org.apache.xerces.dom.ElementNSImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

import weblogic.xml.domimpl.DocumentImpl;

/**
 * An implementation of <CODE>SOAPElement</CODE> on a DOM element: its name, attributes, namespace
 * declarations, text and children are those of the element in its document.
 */
public class SOAPElementImpl extends ElementNSImpl implements SOAPElement {

    static final long serialVersionUID = 1L;

    /** Version argument of an element in a SOAP 1.1 message (the default). */
    public static final int SOAP11 = 1;
    /** Version argument of an element in a SOAP 1.2 message. */
    public static final int SOAP12 = 2;

    /**
     * Children created by addChildElement get this same value.
     */
    private final int version;

    /** The envelope namespace of this element's SOAP version. */
    protected final String envelopeNamespace;

    public SOAPElementImpl(DocumentImpl doc, String local, String prefix, String namespaceURI)
        throws DOMException {
        this(doc, local, prefix, namespaceURI, SOAP11);
    }

    public SOAPElementImpl(DocumentImpl doc,
                           String local, String prefix, String namespaceURI,
                           int version)
        throws DOMException {
        // Prefix "env" with local "Body" gives "env:Body"; a null or empty prefix gives just
        // "Body".
        super(doc, namespaceURI, qualified(prefix, local));
        this.version = version;
        // Only SOAP12 selects the 1.2 namespace; any other value, unknown ones included, gets the
        // 1.1 namespace.
        this.envelopeNamespace = version == SOAP12
            ? javax.xml.soap.SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE
            : javax.xml.soap.SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE;
    }

    private static String qualified(String prefix, String local) {
        return prefix == null || prefix.length() == 0 ? local : prefix + ":" + local;
    }

    /**
     * DOM uses null for no namespace while QName uses "", so both null and "" become null here.
     */
    private static String uri(String uri) {
        return uri == null || uri.length() == 0 ? null : uri;
    }

    // ---- javax.xml.soap.Node

    /**
     * @return the text of the first text child, or null if there is none
     */
    public String getValue() {
        // Skips elements and other nodes, so text after a leading element is still found; CDATA
        // sections count, being Text nodes, and only the first one's data is returned.
        for (Node n = getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Text) {
                return ((Text) n).getData();
            }
        }
        return null;
    }

    /**
     * Sets the text of the only text child, adding one if there is no child.
     * @exception IllegalStateException if there is another child
     */
    public void setValue(String value) {
        Node child = getFirstChild();
        // No child adds a text node, one text child is rewritten, and anything else, such as two
        // text nodes, throws rather than discarding content.
        if (child == null) {
            appendChild(getOwnerDocument().createTextNode(value));
        } else if (child instanceof Text && child.getNextSibling() == null) {
            ((Text) child).setData(value);
        } else {
            throw new IllegalStateException("Element has a child that is not a single text node");
        }
    }

    /**
     * Appends this element to the given parent, removing it from its current parent.
     * @exception SOAPException if the parent is null or cannot hold this element
     */
    public void setParentElement(SOAPElement parent) throws SOAPException {
        if (parent == null) {
            throw new SOAPException("Parent element is null");
        }
        try {
            // DOM's appendChild detaches this element from its old parent; a parent in another
            // document or a descendant of this element raises a DOMException.
            parent.appendChild(this);
        } catch (DOMException e) {
            throw new SOAPException(e.getMessage(), e);
        }
    }

    public SOAPElement getParentElement() {
        Node p = getParentNode();
        return p instanceof SOAPElement ? (SOAPElement) p : null;
    }

    public void detachNode() {
        Node p = getParentNode();
        if (p != null) {
            p.removeChild(this);
        }
    }

    public void recycleNode() {
        detachNode();
    }

    // ---- javax.xml.soap.SOAPElement: children

    public SOAPElement addChildElement(Name name) throws SOAPException {
        return addChildElement(name.getLocalName(), name.getPrefix(), name.getURI());
    }

    public SOAPElement addChildElement(QName qname) throws SOAPException {
        return addChildElement(qname.getLocalPart(), qname.getPrefix(), qname.getNamespaceURI());
    }

    /**
     * Adds a child in the default namespace in scope here.
     */
    public SOAPElement addChildElement(String localName) throws SOAPException {
        // Searches this element and its ancestors for a default namespace; with none in scope the
        // child gets no namespace.
        return addChildElement(localName, null, lookupNamespaceURI(null));
    }

    /**
     * @exception SOAPException if the prefix is not bound here
     */
    public SOAPElement addChildElement(String localName, String prefix) throws SOAPException {
        return addChildElement(createQName(localName, prefix));
    }

    public SOAPElement addChildElement(String localName, String prefix, String uri)
        throws SOAPException {
        try {
            // The owner document must be the server's DocumentImpl for this cast to succeed.
            SOAPElementImpl child = new SOAPElementImpl((DocumentImpl) getOwnerDocument(),
                                                        localName, prefix, uri(uri), version);
            appendChild(child);
            return child;
        } catch (DOMException e) {
            throw new SOAPException(e.getMessage(), e);
        }
    }

    /**
     * Moves the element into this element's document, if need be, and links it here through its
     * <code>setParentElement</code>, so that the element's own check of its parent applies.
     */
    public SOAPElement addChildElement(SOAPElement element) throws SOAPException {
        try {
            // adoptNode runs only for an element from another document and also removes it from
            // its old parent; DOM returns null when adoption fails.
            if (element.getOwnerDocument() != getOwnerDocument()
                && getOwnerDocument().adoptNode(element) == null) {
                throw new SOAPException("Element cannot be moved into this document");
            }
            // The element's own setParentElement decides the link; if it throws, the element has
            // already been adopted and stays in this document without a parent.
            element.setParentElement(this);
            return element;
        } catch (DOMException e) {
            throw new SOAPException(e.getMessage(), e);
        }
    }

    public void removeContents() {
        // Taking the first child afresh each pass avoids walking a sibling list that each removal
        // changes.
        while (getFirstChild() != null) {
            removeChild(getFirstChild());
        }
    }

    public SOAPElement addTextNode(String text) throws SOAPException {
        // Always appends a new node, so two calls give two text nodes, after which setValue
        // throws.
        appendChild(getOwnerDocument().createTextNode(text));
        return this;
    }

    /**
     * @return the child elements that are SAAJ nodes
     */
    public Iterator<javax.xml.soap.Node> getChildElements() {
        // Only children implementing the SAAJ Node interface are returned; plain DOM children are
        // skipped.
        return children(null, null);
    }

    public Iterator<javax.xml.soap.Node> getChildElements(Name name) {
        return children(uri(name.getURI()), name.getLocalName());
    }

    public Iterator<javax.xml.soap.Node> getChildElements(QName qname) {
        return children(uri(qname.getNamespaceURI()), qname.getLocalPart());
    }

    private Iterator<javax.xml.soap.Node> children(String uri, String local) {
        List<javax.xml.soap.Node> list = new ArrayList<javax.xml.soap.Node>();
        for (Node n = getFirstChild(); n != null; n = n.getNextSibling()) {
            // With a local name given, the namespace must match too; a null uri demands a child
            // with no namespace, not one with any namespace.
            if (n instanceof javax.xml.soap.Node
                && (local == null || (local.equals(n.getLocalName())
                                      && (uri == null ? n.getNamespaceURI() == null
                                                      : uri.equals(n.getNamespaceURI()))))) {
                list.add((javax.xml.soap.Node) n);
            }
        }
        // The iterator runs over a snapshot list, so later changes to the children do not reach
        // it.
        return list.iterator();
    }

    // ---- javax.xml.soap.SOAPElement: attributes

    public SOAPElement addAttribute(Name name, String value) throws SOAPException {
        // QName's three-argument constructor rejects a null prefix, hence the "".
        return addAttribute(new QName(name.getURI(), name.getLocalName(),
                                      name.getPrefix() == null ? "" : name.getPrefix()), value);
    }

    public SOAPElement addAttribute(QName qname, String value) throws SOAPException {
        try {
            // A prefix with no namespace makes DOM throw NAMESPACE_ERR, rewrapped below.
            setAttributeNS(uri(qname.getNamespaceURI()),
                           qualified(qname.getPrefix(), qname.getLocalPart()), value);
            return this;
        } catch (DOMException e) {
            throw new SOAPException(e.getMessage(), e);
        }
    }

    public String getAttributeValue(Name name) {
        return getAttributeValue(new QName(name.getURI(), name.getLocalName()));
    }

    /**
     * @return the value, or null if the element has no such attribute
     */
    public String getAttributeValue(QName qname) {
        Attr attr = getAttributeNodeNS(uri(qname.getNamespaceURI()), qname.getLocalPart());
        return attr == null ? null : attr.getValue();
    }

    public boolean removeAttribute(Name name) {
        return removeAttribute(new QName(name.getURI(), name.getLocalName()));
    }

    public boolean removeAttribute(QName qname) {
        Attr attr = getAttributeNodeNS(uri(qname.getNamespaceURI()), qname.getLocalPart());
        if (attr == null) {
            return false;
        }
        removeAttributeNode(attr);
        return true;
    }

    /**
     * @return the names of the attributes other than namespace declarations
     */
    public Iterator<Name> getAllAttributes() {
        List<Name> list = new ArrayList<Name>();
        // Built from the same list as getAllAttributesAsQNames, so both give the same attributes
        // in the same order.
        for (QName q : attributeNames()) {
            list.add(new NameImpl(q));
        }
        return list.iterator();
    }

    public Iterator<QName> getAllAttributesAsQNames() {
        return attributeNames().iterator();
    }

    private List<QName> attributeNames() {
        List<QName> list = new ArrayList<QName>();
        NamedNodeMap attrs = getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node a = attrs.item(i);
            // Attributes in the xmlns namespace are declarations, reported by getNamespacePrefixes
            // instead.
            if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI())) {
                // An attribute made without namespace support has no local name, so its node name
                // stands in.
                String local = a.getLocalName() == null ? a.getNodeName() : a.getLocalName();
                list.add(new QName(a.getNamespaceURI() == null ? "" : a.getNamespaceURI(), local,
                                   a.getPrefix() == null ? "" : a.getPrefix()));
            }
        }
        return list;
    }

    public void setEncodingStyle(String encodingStyle) throws SOAPException {
        // Tied to the envelope namespace of this element's version, so an attribute in the other
        // SOAP namespace is neither written nor read.
        setAttributeNS(envelopeNamespace, "encodingStyle", encodingStyle);
    }

    public String getEncodingStyle() {
        return getAttributeValue(new QName(envelopeNamespace, "encodingStyle"));
    }

    // ---- javax.xml.soap.SOAPElement: names and namespaces

    public SOAPElement addNamespaceDeclaration(String prefix, String uri) throws SOAPException {
        try {
            // Prefix "ns1" becomes attribute xmlns:ns1; a null or empty prefix becomes the default
            // declaration xmlns.
            setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                           prefix == null || prefix.length() == 0 ? "xmlns" : "xmlns:" + prefix, uri);
            return this;
        } catch (DOMException e) {
            throw new SOAPException(e.getMessage(), e);
        }
    }

    public boolean removeNamespaceDeclaration(String prefix) {
        // A declaration's local name is its prefix, or "xmlns" for the default one, so removing
        // "ns1" matches xmlns:ns1.
        return removeAttribute(new QName(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                                         prefix == null || prefix.length() == 0 ? "xmlns" : prefix));
    }

    /**
     * @return the namespace the prefix is bound to here, or null
     */
    public String getNamespaceURI(String prefix) {
        // DOM takes a null prefix to mean the default namespace and looks it up through the
        // ancestors too.
        return lookupNamespaceURI(prefix == null || prefix.length() == 0 ? null : prefix);
    }

    /**
     * @return the prefixes declared on this element
     */
    public Iterator<String> getNamespacePrefixes() {
        Set<String> prefixes = new LinkedHashSet<String>();
        declaredPrefixes(this, prefixes);
        return prefixes.iterator();
    }

    /**
     * @return the prefixes declared on this element and its ancestors
     */
    public Iterator<String> getVisibleNamespacePrefixes() {
        Set<String> prefixes = new LinkedHashSet<String>();
        // Stops at the document; the ordered set lists a prefix once, at its nearest declaration,
        // even if ancestors redeclare it.
        for (Node n = this; n instanceof org.w3c.dom.Element; n = n.getParentNode()) {
            declaredPrefixes(n, prefixes);
        }
        return prefixes.iterator();
    }

    private static void declaredPrefixes(Node element, Set<String> prefixes) {
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node a = attrs.item(i);
            // Only prefixed declarations count: the default declaration xmlns has no prefix and is
            // left out.
            if (XMLConstants.XMLNS_ATTRIBUTE.equals(a.getPrefix())) {
                prefixes.add(a.getLocalName());
            }
        }
    }

    /**
     * @exception SOAPException if the prefix is not bound here
     */
    public QName createQName(String localName, String prefix) throws SOAPException {
        // An empty prefix asks for the default namespace, so without one in scope even an
        // unprefixed name fails.
        String uri = getNamespaceURI(prefix);
        if (uri == null) {
            throw new SOAPException("Prefix " + prefix + " is not bound to a namespace");
        }
        return new QName(uri, localName, prefix);
    }

    public Name getElementName() {
        return new NameImpl(getElementQName());
    }

    public QName getElementQName() {
        return new QName(getNamespaceURI() == null ? "" : getNamespaceURI(), getLocalName(),
                         getPrefix() == null ? "" : getPrefix());
    }

    public SOAPElement setElementQName(QName qname) throws SOAPException {
        try {
            // Uses the same normalization as the constructor: an empty URI means no namespace, an
            // empty prefix an unprefixed name.
            getOwnerDocument().renameNode(this, uri(qname.getNamespaceURI()),
                                          qualified(qname.getPrefix(), qname.getLocalPart()));
            return this;
        } catch (DOMException e) {
            throw new SOAPException(e.getMessage(), e);
        }
    }

    /**
     * A SAAJ name over a qualified name.
     */
    private static final class NameImpl implements Name {

        private final QName qname;

        NameImpl(QName qname) {
            this.qname = qname;
        }

        public String getLocalName() {
            return qname.getLocalPart();
        }

        public String getQualifiedName() {
            return qualified(qname.getPrefix(), qname.getLocalPart());
        }

        public String getPrefix() {
            return qname.getPrefix();
        }

        public String getURI() {
            return qname.getNamespaceURI();
        }
    }
}
