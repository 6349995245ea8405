/* Stand-in of the ENOVIA LCA host: the logic of the web client's generic delete. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.delete;

import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicIF;

public interface DeleteLogicIF extends CmdLogicIF {
}
