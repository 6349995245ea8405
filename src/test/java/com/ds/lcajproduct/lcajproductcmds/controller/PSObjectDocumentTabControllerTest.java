/*
 * Opens the Documents tab on a Part or a PartInstance the way the ID card does, then checks the
 * LPS_VDPFolderGetDocuments command it sends, the rows it shows and its two toolbars. open stores
 * one unlocked object with a version UUID, primes the reply with a single document, binds the tab
 * and creates its view. Each later check box change is expected to resend the query, which sent
 * reads from the end of the journal.
 */
package com.ds.lcajproduct.lcajproductcmds.controller;

import static org.junit.Assert.*;

import com.dassault_systemes.PPRNBbase.uid.PortalUID;
import com.dassault_systemes.PPRNBregistry.action.model.TableToolbarActionMenuModel;
import com.dassault_systemes.catjdialog.CATDialog;
import com.dassault_systemes.catjdialog.CATFrame;
import com.dassault_systemes.catjdialog.CATToolbarCommandNotification;
import com.dassault_systemes.catjsystem.CATSession;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVIDataObject;
import com.dassault_systemes.enovwebsrvr.ews0infra.interfaces.ENOVILogonToken;
import com.dassault_systemes.pprnblcabase.model.ENOVDataPPRTableModel;
import com.dassault_systemes.pprnblcabase.pprcommand.PPRCommandIF;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The Documents tab, opened by the ID card as the web client does.
 */
public class PSObjectDocumentTabControllerTest
{
  /**
   * The token both holds the data objects and answers commands with the primed replies.
   */
  private final CATSession session = new CATSession(new ENOVILogonToken());
  private final PSObjectDocumentTabController tab = new PSObjectDocumentTabController();
  /**
   * The only row returned by the primed reply.
   */
  private final ENOVIDataObject document = new ENOVIDataObject("d", "DocRevision");

  private void open(String type)
  {
    ENOVIDataObject object = new ENOVIDataObject("o", type);
    // Both lock states are set to unlocked.
    object.objectLock = object.versionLock = ENOVIDataObject.UNLOCKED;
    // While the reference box is ticked, a PartInstance's documents are asked on this version UUID
    // rather than on the instance.
    object.versionUUID = "v";
    session.token.put(object);
    // The reply is primed before onCreate, because onCreate already sends the first query.
    session.token.replies.put("LPS_VDPFolderGetDocuments", Map.of("objects", new ENOVIDataObject[] {document}));
    // The tab is bound to the token's stored copy of the object.
    tab.setDataObject(session.token.getDataObject("o"));
    // The view is instanciated in an IDCard frame, with the tab as its controller.
    CATDialog view = new CATFrame(session, "IDCard").instanciate("PSObjectDocumentTab", "Documents", tab);
    tab.onCreate(view, null, null);
  }

  private String sent()
  {
    // Only the most recent command counts, so earlier queries in the same test do not affect the
    // check.
    return session.token.journal.get(session.token.journal.size() - 1).toString();
  }

  private ENOVIDataObject[] rows()
  {
    // The rows are held by the table's key model.
    return ((ENOVDataPPRTableModel) tab._table.keyModel).rows;
  }

  @Test
  public void partShowsItsDocuments()
  {
    open("Part");
    // Param2=3 is representation 1 plus document 2, and Param3=3 is primary 1 plus supporting 2.
    // No Param1 is sent for a Part, and its parent choice frame stays hidden.
    assertEquals("LPS_VDPFolderGetDocuments(Param0=o, Param2=3, Param3=3)", sent());
    assertArrayEquals(new ENOVIDataObject[] {document}, rows());
    assertTrue(tab._listToolbar.model instanceof TableToolbarActionMenuModel);
    assertFalse(tab._wpfParent.getVisibility());
  }

  @Test
  public void partInstanceShowsTheDocumentsOfItsReferenceOrItself()
  {
    // For an instance the parent frame is shown. Ticking the instance box adds Param1=o; unticking
    // the reference box moves Param0 from v to o; unticking document and supporting leaves 1 and
    // 1.
    open("PartInstance");
    assertTrue(tab._wpfParent.getVisibility());
    assertEquals("LPS_VDPFolderGetDocuments(Param0=v, Param2=3, Param3=3)", sent());
    tab._cbInst.setState(true);
    assertEquals("LPS_VDPFolderGetDocuments(Param0=v, Param1=o, Param2=3, Param3=3)", sent());
    tab._cbRef.setState(false);
    assertEquals("LPS_VDPFolderGetDocuments(Param0=o, Param2=3, Param3=3)", sent());
    tab._cbDoc.setState(false);
    tab._cbSupp.setState(false);
    assertEquals("LPS_VDPFolderGetDocuments(Param0=o, Param2=1, Param3=1)", sent());
  }

  @Test
  public void emptyTableWhenNoLinkOrNoParentIsTicked()
  {
    open("Part");
    // The first untick still sends a query with Param2=2. The second leaves no link type, so
    // nothing is sent and the table is emptied; this is why the journal holds 2.
    tab._cbRep.setState(false);
    tab._cbDoc.setState(false);
    assertEquals(2, session.token.journal.size());
    assertEquals(0, rows().length);
    // Re-ticking document sends a third query. Unticking the reference of a Part then leaves no
    // parent, so nothing is sent and the table is emptied again.
    tab._cbDoc.setState(true);
    tab._cbRef.setState(false);
    assertEquals(3, session.token.journal.size());
    assertEquals(0, rows().length);
  }

  /** a command of the web client's registry for relation Documents */
  static class RelCommand implements PPRCommandIF
  {
    /**
     * Matched against the command name carried by the toolbar notification.
     */
    final String name;
    final boolean multiRow;
    /**
     * One entry per execute call, written as the uid, the Relation parameter and the selected
     * objects.
     */
    final List<String> runs = new ArrayList<>();

    RelCommand(String name, boolean multiRow)
    {
      this.name = name;
      this.multiRow = multiRow;
    }

    public String getName() { return name; }
    /**
     * Never enabled without a selected row, so firing the command with no selection must be
     * refused.
     */
    public boolean isZeroRowEnabled() { return false; }
    public boolean isMultiRowEnabled() { return multiRow; }
    public void execute(CATSession session, CATDialog dialog, PortalUID uid, Hashtable params)
    {
      runs.add(uid + " " + params.get("Relation") + " " + List.of((ENOVIDataObject[]) params.get("SelectedObjects")));
    }
  }

  @Test
  public void relationToolbarIsHiddenWithoutCommands()
  {
    // With no commands registered for Documents, the relation toolbar is hidden and gets no model.
    open("Part");
    assertFalse(tab._relToolbar.getVisibility());
    assertNull(tab._relToolbar.model);
  }

  @Test
  public void relationCommandsNeedTheirRows()
  {
    // A single-row Detach and a multi-row Remove are registered under relation Documents.
    RelCommand single = new RelCommand("Detach", false), multi = new RelCommand("Remove", true);
    session.registry.put("Documents", List.of(single, multi));
    open("Part");
    // With no selection, each command is refused with its own message: NoRowSelected for the
    // single-row command and NoRowsSelected for the multi-row one.
    tab._relToolbar.fire(new CATToolbarCommandNotification("Detach"));
    tab._relToolbar.fire(new CATToolbarCommandNotification("Remove"));
    // The two documents are stored so that the selected keys d and e resolve to data objects.
    session.token.put(new ENOVIDataObject("e", "DocRevision"));
    session.token.put(document);
    tab._table.selectedKeys = new String[] {"d", "e"};
    // With two rows selected, the single-row command is refused with MultiRowsSelected and never
    // runs.
    tab._relToolbar.fire(new CATToolbarCommandNotification("Detach"));
    assertEquals(List.of("ERROR LCACommandStatus/Message.NoRowSelected", "ERROR LCACommandStatus/Message.NoRowsSelected",
                         "ERROR LCACommandStatus/Message.MultiRowsSelected"), session.messages);
    assertEquals(List.of("KO LCACommandStatus/Message.NoSelection.Title", "KO LCACommandStatus/Message.NoSelection.Title",
                         "KO LCACommandStatus/Message.MultiRowsSelected.Title"), session.statusMessages);
    assertEquals(List.of(), single.runs);

    tab._relToolbar.fire(new CATToolbarCommandNotification("Remove"));
    // Remove runs once, with the tab's object as uid, Documents as relation and both selected
    // documents in selection order.
    assertEquals(List.of("Part:o Documents [d, e]"), multi.runs);
  }
}
