package app.table;

public class DefaultRouter implements kJ {
    /**
     * Always zero, whatever edge is passed.
     */
    public int depthOf(EdgeView graph) {
        return 0;
    }

    public Bend routeFrom(EdgeView graph, BendList path, double x, double y, Bend view, int orientation) {
        Bend v = new Bend(graph, x, y);
        
        link(graph, path, v, view, orientation);

        return v;
    }

    public void link(EdgeView graph, BendList path, Bend v, Bend view, int orientation) {
        // orientation 0 inserts before the reference bend, anything else after it
        if (orientation == 0) {
            // The first and last bends use the end cells directly. Any other bend is located with
            // findCell.
            if (path.size() > 0 && view == path.first())
                path.insertBefore(v, path.firstCell());
            else
                path.insertBefore(v, path.findCell(view));

            graph.update();
            return;
        }

        if (path.size() > 0 && view == path.last())
            path.insertAfter(v, path.lastCell());
        else
            path.insertAfter(v, path.findCell(view));

        graph.update();
    }

    public Bend route(EdgeView graph, BendList path, double x, double y) {
        // Segment n runs from bend n-1 to bend n, so n = 1 inserts after path element 0.
        int n = graph.segmentAt(x, y);

        // Positions outside the bend path go to graph.createBend instead of being inserted here.
        if (n <= 0 || n > path.size()) {
            return graph.createBend(x, y);
        }
        else {
            return routeFrom(graph, path, x, y, (Bend) path.elementAt(n - 1), 1);
        }
    }

    /**
     * Probing has no effect in this router.
     */
    public void probe(EdgeView graph, BendList path, Bend view, double x,
            double y) {
    }

    /**
     * Returns the same bend it removed, after the edge view is updated.
     */
    public Bend detach(EdgeView graph, BendList path, Bend view) {
        path.remove(view);

        graph.update();

        return view;
    }
}
