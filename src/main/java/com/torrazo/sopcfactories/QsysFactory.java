/*
 * Turns a .qsys file into one catalog card for a module element class whose object is built only
 * when requested. When the XML has a component child, the card comes from that node's card info
 * with gaps filled by setCardDefaults; otherwise a plain card named after the file's base name in
 * the System category is made. Both kinds are tagged as not editable and hidden from SOPC. The
 * object getter reparses the saved file text with the librarian set at the time of the call,
 * copies the outer card's names onto the ensemble's card, and wraps the ensemble in an
 * EnsembleClass.
 */
package com.torrazo.sopcfactories;

import com.torrazo.entityinterfaces.IElementClass;
import com.torrazo.entityinterfaces.IModule;
import com.torrazo.entityinterfaces.message.EMessageID;
import com.torrazo.entityinterfaces.message.IMessageLogger;
import com.torrazo.librarianinterfaces.ICatalogCard;
import com.torrazo.librarianinterfaces.ILibrarian;
import com.torrazo.sopcdocument.ReadDocument;
import com.torrazo.sopclibrary.conan.Catalog;
import com.torrazo.sopclibrary.conan.IpxUtils;
import com.torrazo.sopcmodel.components.ensemblehierarchy.EnsembleClass;
import com.torrazo.sopcmodel.ensemble.Ensemble;
import com.torrazo.sopcmodel.extensions.ICatalogCard2;
import com.torrazo.sopcmodel.extensions.ICatalogCardFactory2;
import com.torrazo.sopcmodel.util.CatalogCard;
import com.torrazo.sopcmodel.util.ElementUtils;
import com.torrazo.sopcmodel.util.MessageUtils;
import com.torrazo.sopcmodel.util.Version;
import com.torrazo.utilities.AltFile;
import com.torrazo.utilities.AltString;
import com.torrazo.utilities.altNode.AltNode;
import com.torrazo.utilities.altNode.AltNodeXML;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QsysFactory implements ICatalogCardFactory2 {

	public static final String DEFAULT_CATEGORY = "System";

	@Override
	public String[] getFileExtensions() {
		return new String[] { ".qsys" };
	}

	@Override
	public List<ICatalogCard> analyseFile(File file, IMessageLogger logger) {
		String qsysFilePath = AltFile.getAbsolutePath(file);
		final String cardName = AltFile.getBaseName(qsysFilePath);
		// The text is read once here and captured by the getter, so objects built later come from
		// this snapshot, not from the file as it is then. A null read returns an empty list
		// without logging anything.
		final String contents = AltFile.readFile(qsysFilePath);
        if (contents == null) {
            return Collections.emptyList();
        }
        CatalogCard card = null;
        AltNode xml = AltNodeXML.xmlFromString(contents);
        if (xml == null) {
            MessageUtils.errorF(logger, file, EMessageID.Other, "The system file %s could not be read as XML.", qsysFilePath);
            return Collections.emptyList();
        }
        AltNode component = xml.getChild("component");
        if (component != null) {
            // The source file list holds only the .qsys path itself.
            Catalog.CardInfo info = IpxUtils.cardNodeToCardInfo(component, qsysFilePath, null, logger, Arrays.asList(new String[]{qsysFilePath}), null);
            card = CatalogCard.create (info.getCard());
            setCardDefaults(card, cardName);
        } else {
            card = CatalogCard.create ();
            card.setName(cardName);
            card.setDisplayName(cardName);
            card.setCategories(new String[]{DEFAULT_CATEGORY});
            card.setFactoryName(this.getClass().getSimpleName());
            card.setFilePath(qsysFilePath);
            card.setSourceFiles(Arrays.asList(new String[]{qsysFilePath}));
            card.setVersion(Version.create());
        }
		
		// Type, subtype and both tags are set after the branch, so they apply to either kind of
		// card.
		card.setType(IElementClass.class);
		card.setSubtype(IModule.class);
		card.setTag2(ElementUtils.ECommonTags.COMPONENT_EDITABLE, false);
		card.setTag2(ElementUtils.ECommonTags.COMPONENT_HIDE_FROM_SOPC, true);
		// A final copy is needed because card is reassigned above and the anonymous getter must
		// capture it.
		final CatalogCard outerCard = card;
		outerCard.setObjectGetter(new CatalogCard.IObjectGetter() {
            @Override
            public <T> T getObject(Class<T> klazz, IMessageLogger cardLogger) {
                // The librarian field is read when getObject runs, not when analyseFile ran.
                Ensemble e = ReadDocument.read(contents, librarian, cardLogger);
                ICatalogCard2 c = e.getCatalogCard();
                CatalogCard newCard = CatalogCard.create(c);
                setCardDefaults(newCard, cardName);
                // The outer card's name and display name override the ones defaults gave, so the
                // built element matches the catalog entry.
                newCard.setName(outerCard.getName());
                newCard.setDisplayName(outerCard.getDisplayName());
                e.setCatalogCardContents(newCard);
                EnsembleClass ensembleClass = EnsembleClass.create(cardName, librarian);
                ensembleClass.setEnsemble(e);
                // The requested class is not checked; an EnsembleClass is returned for any klazz
                // through an unchecked cast.
                return (T)ensembleClass;
            }});
		List<ICatalogCard> cards = new ArrayList<ICatalogCard>();
		cards.add(card);
		return cards;
	}

	public void setCardDefaults(CatalogCard card, String cardName) {
        if (card.getName() == null) card.setName(cardName);
        if (card.getDisplayName() == null) card.setDisplayName(cardName);
        // The factory name is always overwritten, even on cards built from component info.
        card.setFactoryName(this.getClass().getSimpleName());
        // Categories are replaced when null, empty, or when the first entry is blank; for example
        // ["", "Bridges"] becomes ["System"], dropping "Bridges".
        if (card.getCategories() == null || card.getCategories().size() == 0 || AltString.isBlank(card.getCategories().toArray(new String[0])[0])) {
            card.setCategories(new String[]{DEFAULT_CATEGORY});
        }
	}
	
    private ILibrarian librarian;
    @Override
    public void setLibrarian(ILibrarian librarian) {
        this.librarian = librarian;
    }

}
