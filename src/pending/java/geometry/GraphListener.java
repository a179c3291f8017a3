/*
 * Callback interface with one hook for node changes at a given depth with a results list, and one
 * for delivering a finished value with an l argument.
 */
package geometry;

import G2.l;

import java.util.ArrayList;

public interface GraphListener {

    void onNodesChanged(GraphNode node, int depth, ArrayList results, GraphNode currentNode);

    void onResultReady(l callback, Object value);
}
