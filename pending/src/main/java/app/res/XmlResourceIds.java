/*
 * Exposes the R.xml resource ids as plain static ints, copied from R.xml when the class
 * initializes.
 */
package app.res;

/**
 * Xml resource ids.
 */
public abstract class XmlResourceIds {
    public static int backup_rules = R.xml.backup_rules;
    public static int data_extraction_rules = R.xml.data_extraction_rules;
    public static int image_picker_provider_paths = R.xml.image_picker_provider_paths;
    public static int remote_config_defaults = R.xml.remote_config_defaults;
}
