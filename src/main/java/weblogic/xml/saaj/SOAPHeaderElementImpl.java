package weblogic.xml.saaj;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;

import weblogic.xml.domimpl.DocumentImpl;

/**
 * An implementation of <CODE>SOAPHeaderElement</CODE>.
 */
public class SOAPHeaderElementImpl extends SOAPElementImpl implements SOAPHeaderElement {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    static final long serialVersionUID = 1073915940914366315L;

    public SOAPHeaderElementImpl(DocumentImpl doc, String local, String prefix, String namespaceURI)
        throws DOMException {
        super(doc, local, prefix, namespaceURI);
    }

    /**
     * The version argument is passed through unchanged for the superclass to interpret.
     */
    public SOAPHeaderElementImpl(DocumentImpl doc, 
                                 String local, String prefix, String namespaceURI,
                                 int version)
        throws DOMException {
        super(doc, local, prefix, namespaceURI, version);
    }

    public void setParentElement(SOAPElement p) throws SOAPException {
        // Only a SOAPHeader may own a header element. Any other parent, including null, is
        // rejected before the superclass links it, so a failed call leaves the current parent
        // unchanged.
        if (!(p instanceof SOAPHeader)) {
            throw new SOAPException("Parent of SOAPHeaderElement must be a SOAPHeader");
        }

        super.setParentElement(p);
    }


    /**
     * Returns whether the <code>mustUnderstand</code> attribute for this <code>SOAPHeaderElement</code> 
     * object is turned on.
     * @return <code>true</code> if the <code>mustUnderstand</code> attribute 
     *         of this <code>SOAPHeaderElement</code> 
     *         object is turned on; <code>false</code> otherwise
     */
    public boolean getMustUnderstand() {
        // The lookup is bound to the envelope namespace of this element's SOAP version. A
        // mustUnderstand attribute in any other namespace is not seen here and reads as false.
        Attr attr = getAttributeNodeNS(envelopeNamespace, "mustUnderstand");
        if (attr == null) {
            return false;
        }

        String value = attr.getValue();
        // Only the exact strings "1" and "true" count as on. "0", "false", "TRUE", " 1" or any
        // other value read as false, just like a missing attribute.
        return "1".equals(value) || "true".equals(value);
    }

    /**
     * Sets the <code>mustUnderstand</code> attribute for this <code>SOAPHeaderElement</code> object 
     * to be turned on or off.
     * 
     * @param mustUnderstand <code>true</code> to set the <code>mustUnderstand</code> attribute 
     *        of this <code>SOAPHeaderElement</code> to be on; <code>false</code> to turn
     *        it off
     */
    public void setMustUnderstand(boolean mustUnderstand) {
        // This writes "1" or "0" rather than "true" or "false". Either value reads back correctly
        // through getMustUnderstand. Setting false keeps the attribute with value "0" instead of
        // removing it.
        setAttributeNS(envelopeNamespace, "mustUnderstand", mustUnderstand ? "1" : "0");
    }

    /**
     * Returns the URI of this <code>SOAPHeaderElement</code> object.
     * @return a <code>String</code> giving the URI found using 
     *         the attribute name <code>actor</code>
     */
    public String getActor() {
        // actor is read in the SOAP 1.1 envelope namespace. The SOAP 1.2 role attribute is kept
        // separately, so setting one never changes the other.
        return getAttributeNS("http://schemas.xmlsoap.org/soap/envelope/", "actor");
    }

    /**
     * Sets the URI of this <code>SOAPHeaderElement</code> object to
     * the given URI.
     * @param actorURI a <code>String</code> giving the
     * URI of <code>actor</code> attribute
     */
    public void setActor(String actorURI) {
        setAttributeNS("http://schemas.xmlsoap.org/soap/envelope/", "actor", actorURI);
    }

    /**
     * Sets the SOAP 1.2 <code>role</code> attribute of this
     * <code>SOAPHeaderElement</code> object.
     * @exception SOAPException if there is an error in setting the role 
     */
    public void setRole(String uri) throws SOAPException {
        // The namespace and local name come from HEADER12_ROLE, so getRole and setRole always
        // address the same attribute.
        setAttributeNS(SOAPConstants.HEADER12_ROLE.getNamespaceURI(), 
                       SOAPConstants.HEADER12_ROLE.getLocalPart(),
                       uri);
    }
    
    /**
     * Returns the value of the SOAP 1.2 <code>role</code> attribute of this
     * <code>SOAPHeaderElement</code> object.
     */
    public String getRole() {
        return getAttributeNS(SOAPConstants.HEADER12_ROLE.getNamespaceURI(), 
                       SOAPConstants.HEADER12_ROLE.getLocalPart());
    }


    /**
     * Sets the SOAP 1.2 <code>relay</code> attribute for this
     * <code>SOAPHeaderElement</code> object to be turned on
     * or off.
     * 
     * @param flag <code>true</code> to set the <code>relay</code>  attribute
     *        of this <code>SOAPHeaderElement</code> to be on; <code>false</code> to turn 
     *        it off
     */
    public void setRelay(boolean flag) throws SOAPException {
        // Like mustUnderstand, turning relay off stores "0" rather than removing the attribute.
        setAttributeNS(SOAPConstants.HEADER12_RELAY.getNamespaceURI(), 
                       SOAPConstants.HEADER12_RELAY.getLocalPart(),
                       flag ? "1" : "0");
    }

    /**
     * Returns whether the SOAP 1.2 <code>relay</code> attribute for this
     * <code>SOAPHeaderElement</code> object is turned on.
     *
     * @return <code>true</code> if the <code>relay</code> attribute
     *         of this <code>SOAPHeaderElement</code>
     *         object is turned on; <code>false</code> otherwise
     */
    public boolean getRelay() {
        String value = getAttributeNS(SOAPConstants.HEADER12_RELAY.getNamespaceURI(), 
                                      SOAPConstants.HEADER12_RELAY.getLocalPart());
        if (value == null) return false;

        // This uses the same truth rule as getMustUnderstand: only "1" or "true" is on.
        return "1".equals(value) || "true".equals(value);
    }
}
