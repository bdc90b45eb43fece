/*
 * Builds the Customs Database report parameter panel, where two radio groups pick the trade option
 * and the report type, and fields take a country and a date range. initVisualControls lays the
 * controls out on a 530 by 370 panel. initFacets binds each control to an element of the
 * document's data tree under DTB, CTY or DAT, and initRules disables the country name field. lng
 * resolves every visible label through the un.asysta message set.
 */
package un.asysta.printouts.Customs.client;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import so.i18n.IntlObj;
import so.kernel.client.elf.ElfField;
import so.kernel.core.client.facets.VisualFacetJRadioButton;

import un.adtcommons.client.visual.AWVisualTemplate;
import un.asysta.printouts.Customs.C_Customs;
import un.asysta.printouts.Customs.D_Customs;

public class VP_Customs extends AWVisualTemplate implements C_Customs
{
    private static final long serialVersionUID = 1L;

    /**
     * Cbx_Gen and Cbx_Spe are both added to bgOption, so selecting one clears the other.
     */
    private transient JRadioButton Cbx_Gen = new JRadioButton();
    private transient JRadioButton Cbx_Spe = new JRadioButton();
    private transient ButtonGroup bgOption = new ButtonGroup();
    /**
     * The four report-type buttons below are all added to bgType, so only one of them can be
     * selected at a time.
     */
    private transient JRadioButton Cbx_CtyPro = new JRadioButton();
    private transient JRadioButton Cbx_Cty = new JRadioButton();
    private transient JRadioButton Cbx_ProCty = new JRadioButton();
    private transient JRadioButton Cbx_Pro = new JRadioButton();
    private transient ButtonGroup bgType = new ButtonGroup();
    /**
     * These fields are drawn from the inherited elfFieldPool while the fields are initialised,
     * which happens after the superclass constructor has run.
     */
    private transient ElfField Fld_DateFrom = elfFieldPool.getElfField();
    private transient ElfField Fld_DateTo = elfFieldPool.getElfField();
    private transient ElfField Fcx_CtyCod = elfFieldPool.getElfField();
    private transient ElfField Fld_CtyNam = elfFieldPool.getElfField();

    public VP_Customs()
    {
        // The width 530 matches the title stripe, and the height 370 clears the parameter border,
        // which ends at y 350 (220 + 130).
        super("asysta", 530, 370);
        initVisualControlsI18n();
    }

    public void initVisualControls()
    {
        addTitleStripeAndFlag(0, 0, 530, 25, lng("Customs Database"));

        // group Report Options
        addTitledBorder(10, 60, 250, 150, lng("Report Options"));
        // The four numbers are x, y, width and height, and each radio button takes its caption
        // from lng.
        add(20, 90, 220, 20, Cbx_Gen, lng("General Trade"));
        add(20, 120, 220, 20, Cbx_Spe, lng("Special Trade"));
        bgOption.add(Cbx_Gen);
        bgOption.add(Cbx_Spe);

        addTitledBorder(280, 60, 250, 150, lng("Report Type"));
        add(290, 90, 220, 20, Cbx_CtyPro, lng("Country / Product"));
        add(290, 120, 220, 20, Cbx_Cty, lng("Country"));
        add(290, 150, 220, 20, Cbx_ProCty, lng("Product / Country"));
        add(290, 180, 220, 20, Cbx_Pro, lng("Product"));
        bgType.add(Cbx_CtyPro);
        bgType.add(Cbx_Cty);
        bgType.add(Cbx_ProCty);
        bgType.add(Cbx_Pro);

        // group Report Parameters
        addTitledBorder(10, 220, 520, 130, lng("Report Parameters"));
        // A label-only add heads each code and name pair; the 40-wide code field sits at x 20,
        // left of the 340-wide name field at x 70.
        add(20, 250, 100, 20, lng("Country"));
        add(20, 270, 40, 20, Fcx_CtyCod, lng("Country code"));
        add(70, 270, 340, 20, Fld_CtyNam, lng("Country name"));

        add(20, 300, 100, 20, lng("From"));
        add(290, 300, 100, 20, lng("To"));
        add(20, 320, 120, 20, Fld_DateFrom, lng("Date From"));
        add(290, 320, 120, 20, Fld_DateTo, lng("Date To"));
    }

    public void initFacets()
    {
        D_Customs doc = (D_Customs) getDocument();

        // Each radio button is tied to its own DTB element; GEN and SPE carry the trade option.
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").de("GEN"), Cbx_Gen));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").de("SPE"), Cbx_Spe));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").de("CB1"), Cbx_CtyPro));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").de("CB2"), Cbx_Cty));
        // The codes do not follow screen order: Product / Country writes CB4 and Product writes
        // CB3, so any code that reads these elements must use this mapping.
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").de("CB4"), Cbx_ProCty));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").de("CB3"), Cbx_Pro));

        // The country code gets a history facet built from the document's UN_CTY_TAB model with
        // CTY_CODNAM, while the name binds to CTY.NAM with the UN35 format.
        addFacetHistorize(Fcx_CtyCod, ds("CTY").de("COD"), doc.htModel("UN_CTY_TAB", 0), "CTY_CODNAM");
        addFacetText(Fld_CtyNam, ds("CTY").de("NAM"), "UN35");

        // Both dates bind under DAT, as BEG and END, using the Date format.
        addFacetDate(Fld_DateFrom, ds("DAT").de("BEG"), "Date");
        addFacetDate(Fld_DateTo, ds("DAT").de("END"), "Date");
    }
    
    public void initRules()
    {
        // The country name stays bound to CTY.NAM, but the user cannot edit it.
        Fld_CtyNam.setEnabled(false);
    }

    /**
     * Wraps IntlObj.createMessage so that every label is looked up in the un.asysta message set.
     */
    private static String lng(String property)
    {
        return IntlObj.createMessage("un.asysta", property);
    }
}
