// Stand-in for the Fit Analytics web widget bridge of the app's newer widget SDK (not served; the app
// names it by a shrunk name): FitaWebConfig, the widget's settings.
package fitaconfig;

import com.fitanalytics.webwidget.ManufacturedSize;

public class FitaWebConfig {
    public String language;
    public String country;
    /** "1": metric units. */
    public String unitCode;
    public String flagE;
    public String flagF;
    public String flagG;
    /** The product's sizes and whether each is in stock. */
    public ManufacturedSize[] manufacturedSizes;
}
