package weblogic.xml.saaj;

import javax.xml.namespace.QName;

/**
 * Names of the SOAP attributes the SAAJ implementation reads and writes.
 */
public final class SOAPConstants {

    /** The SOAP 1.2 <code>role</code> attribute of a header element. */
    public static final QName HEADER12_ROLE =
        new QName(javax.xml.soap.SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, "role");

    /** The SOAP 1.2 <code>relay</code> attribute of a header element. */
    public static final QName HEADER12_RELAY =
        new QName(javax.xml.soap.SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, "relay");

    /**
     * There are no instances. The QNames have no prefix, and QName equality ignores prefixes, so
     * they match by namespace and local name.
     */
    private SOAPConstants() {
    }
}
