/*
 * Places and removes bends in an edge's BendList and calls edge.update after each change to the
 * list. depthOf always returns 0, and probe does nothing.
 */
package app.table;

public class DefaultRouter implements kJ {
    public int depthOf(EdgeView edge) {
        return 0;
    }

    /**
     * The returned bend is already linked into path next to reference.
     */
    public Bend routeFrom(EdgeView edge, BendList path, double x, double y, Bend reference, int orientation) {
        Bend bend = new Bend(edge, x, y);
        
        link(edge, path, bend, reference, orientation);

        return bend;
    }

    public void link(EdgeView edge, BendList path, Bend bend, Bend reference, int orientation) {
        // orientation 0 inserts before the reference bend, anything else after it
        if (orientation == 0) {
            // When reference is the first bend, its cell comes from firstCell; otherwise findCell
            // locates it. The after case below treats the last bend the same way.
            if (path.size() > 0 && reference == path.first())
                path.insertBefore(bend, path.firstCell());
            else
                path.insertBefore(bend, path.findCell(reference));

            edge.update();
            return;
        }

        if (path.size() > 0 && reference == path.last())
            path.insertAfter(bend, path.lastCell());
        else
            path.insertAfter(bend, path.findCell(reference));

        edge.update();
    }

    public Bend route(EdgeView edge, BendList path, double x, double y) {
        // segmentAt gives a 1-based segment number. For example, n = 2 with three bends inserts
        // the new bend after elementAt(1), the second bend.
        int n = edge.segmentAt(x, y);

        // Positions outside the bend path go to edge.createBend instead of being inserted here.
        if (n <= 0 || n > path.size()) {
            return edge.createBend(x, y);
        }
        else {
            return routeFrom(edge, path, x, y, (Bend) path.elementAt(n - 1), 1);
        }
    }

    public void probe(EdgeView edge, BendList path, Bend bend, double x,
            double y) {
    }

    /**
     * Returns the same bend it was given, now unlinked from path.
     */
    public Bend detach(EdgeView edge, BendList path, Bend bend) {
        path.remove(bend);

        edge.update();

        return bend;
    }
}
