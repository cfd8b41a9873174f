package zj.health.patient.model;

/**
 * Base of list items whose rows use different layouts; type picks the layout.
 */
public class TypeModel {

    /**
     * Stays 0 for any row that never sets it.
     */
    public int type;
}
