package weblogic.descriptor;

/**
 * A proposed change of a descriptor bean: the bean as it is and the bean with the proposed
 * values.
 */
public class BeanUpdateEvent {

    private final DescriptorBean sourceBean;
    private final DescriptorBean proposedBean;

    public BeanUpdateEvent(DescriptorBean sourceBean, DescriptorBean proposedBean) {
        this.sourceBean = sourceBean;
        this.proposedBean = proposedBean;
    }

    public DescriptorBean getSourceBean() {
        return sourceBean;
    }

    public DescriptorBean getProposedBean() {
        return proposedBean;
    }
}
