/*
 * Builds the Economic Database report parameter panel, where the user picks an import or export
 * flow, picks one of five report types, and enters a company, a country, a commodity code and a
 * date range. initVisualControls places the controls on a 530 by 440 panel, and initFacets binds
 * each one to the document's data tree. The flow buttons bind directly under DTB, the report types
 * under DTB.CBX, the company under DTB.ACC and the country and commodity under DTB.LST. The CBX
 * codes set here are the ones that R_DocumentVerify checks, and initRules disables both name
 * fields.
 */
package un.asysta.printouts.Economic.client;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import so.i18n.IntlObj;
import so.kernel.client.elf.ElfField;
import so.kernel.core.client.facets.VisualFacetJRadioButton;

import un.adtcommons.client.visual.AWVisualTemplate;
import un.asysta.printouts.Economic.C_Economic;
import un.asysta.printouts.Economic.D_Economic;

public class VP_Economic extends AWVisualTemplate implements C_Economic
{
    private static final long serialVersionUID = 1L;

    /**
     * Cbx_Imp and Cbx_Exp share bgFlow, so at most one flow direction can be selected.
     */
    private transient JRadioButton Cbx_Imp = new JRadioButton();
    private transient JRadioButton Cbx_Exp = new JRadioButton();
    private transient ButtonGroup bgFlow = new ButtonGroup();
    /**
     * The five report-type buttons all join bgType, so they exclude one another.
     */
    private transient JRadioButton Cbx_AccCty = new JRadioButton();
    private transient JRadioButton Cbx_LstCty = new JRadioButton();
    private transient JRadioButton Cbx_AccNom = new JRadioButton();
    private transient JRadioButton Cbx_LstNom = new JRadioButton();
    private transient JRadioButton Cbx_TrdBal = new JRadioButton();
    
    private transient ButtonGroup bgType = new ButtonGroup();
    /**
     * These seven fields come from the inherited elfFieldPool during field initialisation, after
     * the superclass constructor has returned.
     */
    private transient ElfField Fcx_CmpCod = elfFieldPool.getElfField();
    private transient ElfField Fld_CmpNam = elfFieldPool.getElfField();
    private transient ElfField Fcx_CtyCod = elfFieldPool.getElfField();
    private transient ElfField Fld_CtyNam = elfFieldPool.getElfField();
    private transient ElfField Fld_DateFrom = elfFieldPool.getElfField();
    private transient ElfField Fcx_NomCod = elfFieldPool.getElfField();
    private transient ElfField Fld_DateTo = elfFieldPool.getElfField();

    public VP_Economic()
    {
        // The height 440 equals the bottom of the parameter border (260 + 180), and the width 530
        // matches the title stripe.
        super("asysta", 530, 440);
        initVisualControlsI18n();
    }

    public void initVisualControls()
    {
        addTitleStripeAndFlag(0, 0, 530, 25, lng("Economic Database"));

        // group Flow of Declaration
        addTitledBorder(10, 60, 250, 180, lng("Flow of Declaration"));
        add(20, 90, 220, 20, Cbx_Imp, lng("Import"));
        add(20, 120, 220, 20, Cbx_Exp, lng("Export"));
        bgFlow.add(Cbx_Imp);
        bgFlow.add(Cbx_Exp);
        
        addTitledBorder(280, 60, 250, 180, lng("Report Type"));
        // Screen order runs account by country, account by product, list by country, list by
        // product, then company balance; the bound codes differ from this order, as set up in
        // initFacets.
        add(290, 90, 220, 20, Cbx_AccCty, lng("Account by Country"));
        add(290, 120, 220, 20, Cbx_AccNom,lng("Account by Product"));
        add(290, 150, 220, 20, Cbx_LstCty, lng("List by Country"));
        add(290, 180, 220, 20, Cbx_LstNom, lng("List by Product"));
        add(290, 210, 220, 20, Cbx_TrdBal, lng("Balance per Company"));
        
        bgType.add(Cbx_AccCty);
        bgType.add(Cbx_AccNom);
        bgType.add(Cbx_LstCty);
        bgType.add(Cbx_LstNom);
        bgType.add(Cbx_TrdBal);
        
        // group Report Parameters
        addTitledBorder(10, 260, 520, 180, lng("Report Parameters"));
        add(20, 290, 100, 20, lng("Company"));
        // The company code field is 150 wide, while the name field starts at x 180 and fills the
        // rest of the border.
        add(20, 310, 150, 20, Fcx_CmpCod,lng("Company Code"));
        add(180, 310, 340, 20, Fld_CmpNam,lng("Company Name"));
        
        add(20, 340, 100, 20, lng("Country"));
        add(20, 360, 40, 20, Fcx_CtyCod,lng("Country Code"));
        add(70, 360, 330, 20, Fld_CtyNam,lng("Country Name"));
        // The Product label and the commodity code field share column x 410 with the To date below
        // them.
        add(410, 340, 110, 20, lng("Product"));
        add(410, 360, 110, 20, Fcx_NomCod,lng("Commodity Code"));
        
        add(20, 390, 110, 20, lng("From"));
        add(20, 410, 110, 20, Fld_DateFrom,lng("Date From"));
        
        add(410, 390, 110, 20, lng("To"));
        add(410, 410, 110, 20, Fld_DateTo,lng("Date To"));
    }

    public void initFacets()
    {
        D_Economic doc = (D_Economic) getDocument();

        // The flow buttons bind straight under DTB as IMP and EXP, while the report types sit one
        // level deeper, under DTB.CBX.
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").de("IMP"), Cbx_Imp));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").de("EXP"), Cbx_Exp));
        // The code mapping is CB1 account by country, CB2 account by product, CB3 list by country,
        // CB4 list by product and CB5 balance per company, and R_DocumentVerify reads these codes.
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").ds("CBX").de("CB1"), Cbx_AccCty));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").ds("CBX").de("CB2"), Cbx_AccNom));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").ds("CBX").de("CB5"), Cbx_TrdBal));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").ds("CBX").de("CB3"), Cbx_LstCty));
        addVisualFacet(new VisualFacetJRadioButton(
            ds("DTB").ds("CBX").de("CB4"), Cbx_LstNom));

        // The company code uses a text history facet keyed history_cmp, and its name binds beside
        // it under DTB.ACC.CMP.NAM.
        addFacetTextHistory(Fcx_CmpCod, ds("DTB").ds("ACC").ds("CMP").de("COD"), "CmpCod","history_cmp");        
        addFacetText(Fld_CmpNam, ds("DTB").ds("ACC").ds("CMP").de("NAM"), "CmpNam");
        
        // The commodity code binds under DTB.LST.NOM with the N8 format, and the country name
        // binds under DTB.LST.CTY with UN35.
        addFacetText(Fcx_NomCod, ds("DTB").ds("LST").ds("NOM").de("COD"), "N8");
        addFacetText(Fld_CtyNam, ds("DTB").ds("LST").ds("CTY").de("NAM"), "UN35");
        // The country code gets a history facet over the document's UN_CTY_TAB model, at the same
        // DTB.LST.CTY node as the name.
        addFacetHistorize(Fcx_CtyCod, ds("DTB").ds("LST").ds("CTY").de("COD"), doc.htModel("UN_CTY_TAB", 0), "CTY_CODNAM");
        addFacetDate(Fld_DateFrom, ds("DAT").de("BEG"), "Date");
        addFacetDate(Fld_DateTo, ds("DAT").de("END"), "Date");
    }

    public void initRules()
    {
        // Both name fields stay bound to their elements but cannot be edited by the user.
        Fld_CtyNam.setEnabled(false);
        Fld_CmpNam.setEnabled(false);
    }

    /**
     * Resolves a label through IntlObj under the un.asysta message set.
     */
    private static String lng(String property)
    {
        return IntlObj.createMessage("un.asysta", property);
    }
}
