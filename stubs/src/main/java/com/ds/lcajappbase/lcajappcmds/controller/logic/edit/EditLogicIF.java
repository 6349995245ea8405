/* Stand-in of the ENOVIA LCA host: the logic of the web client's generic edit. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.edit;

import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicIF;

public interface EditLogicIF extends CmdLogicIF {
}
