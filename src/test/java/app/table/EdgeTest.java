/*
 * Tests run on a straight edge from (0, 0) to (100, 0). They cover bend routing and detaching, the
 * configuration registry, tool binding, painting, per-axis coordinate binding and float output of
 * a segment chain. segments counts path elements, one move plus one line per bend plus one more,
 * so n bends give n + 2.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EdgeTest {
	private final DefaultRouter router = new DefaultRouter();

	private final ConfigurableEdge edge = new ConfigurableEdge(0, 0, 100, 0);

	private static int segments(EdgeView edge) {
		int n = 0;

		for (PathIterator it = edge.path.getPathIterator(null); !it.isDone(); it.next())
			n++;

		return n;
	}

	private double[] xs() {
		double[] result = new double[edge.bends.size()];

		for (int i = 0; i < result.length; i++)
			result[i] = ((Bend) edge.bends.get(i)).x;

		return result;
	}

	@Test
	public void routePutsTheBendOnTheSegmentItHits() {
		router.route(edge, edge.bends, 60, 0);
		// y = 1 is within the 2-unit tolerance of the segment from (0, 0) to (60, 0), so this bend
		// goes before 60.
		router.route(edge, edge.bends, 30, 1);
		router.route(edge, edge.bends, 45, 0);
		router.route(edge, edge.bends, 80, 0);
		router.route(edge, edge.bends, 10, 0);
		router.route(edge, edge.bends, 50, 50);

		// (50, 50) lies more than 2 units from every segment, so segmentAt gives -1 and the
		// expected list puts that bend first. The rest keep x order, and six bends make 8 path
		// elements.
		assertArrayEquals(new double[] { 50, 10, 30, 45, 60, 80 }, xs(), 0);
		assertEquals(8, segments(edge));
	}

	@Test
	public void linkPlacesBeforeOrAfterTheGivenBend() {
		// createBend puts each new bend first, so creating 60, 40 and 20 in turn gives the order
		// 20, 40, 60.
		Bend last = edge.createBend(60, 0);
		Bend middle = edge.createBend(40, 0);
		Bend first = edge.createBend(20, 0);

		// As the expected order shows, a last argument of 0 places the new bend before the given
		// bend and 1 places it after.
		router.routeFrom(edge, edge.bends, 10, 0, first, 0);
		router.routeFrom(edge, edge.bends, 70, 0, last, 1);
		router.routeFrom(edge, edge.bends, 30, 0, middle, 0);
		router.routeFrom(edge, edge.bends, 50, 0, middle, 1);

		assertArrayEquals(new double[] { 10, 20, 30, 40, 50, 60, 70 }, xs(), 0);
		assertEquals(9, segments(edge));
	}

	@Test
	public void detachTakesTheBendOffThePath() {
		Bend bend = router.route(edge, edge.bends, 50, 0);

		assertSame(bend, router.detach(edge, edge.bends, bend));
		assertTrue(edge.bends.isEmpty());
		// With its only bend gone, the path is back to one move and one line.
		assertEquals(2, segments(edge));
	}

	@Test
	public void registryRegistersLooksUpAndApplies() {
		ConfigRegistry registry = new ConfigRegistry();
		Map handlers = registry.defaultHandlers();
		final int[] configured = new int[1];
		// This handler counts its calls and adds a bend at (50, 50) straight to the list, without
		// calling update.
		handlers.put(iC.class, new iC() {
			public void configure(ConfigurableEdge e) {
				configured[0]++;
				e.bends.add(new Bend(e, 50, 50));
			}
		});
		registry.register("a", handlers);
		registry.register("b", registry.defaultHandlers());

		assertSame(handlers.get(kJ.class), registry.lookup("a", kJ.class));
		// lookupClass keeps only the part from the last dot and prefixes this package, so "b.b.kJ"
		// loads app.table.kJ.
		assertTrue(registry.lookup("a", ConfigurableEdge.lookupClass("b.b.kJ")) instanceof DefaultRouter);
		// A type with no handler gives null, and so does an unregistered name.
		assertNull(registry.lookup("a", Bend.class));
		assertNull(registry.lookup("c", kJ.class));

		registry.applyTo(edge, "a");
		registry.applyTo(edge, "a");
		// Applying twice configures only once. Three path elements mean the path was rebuilt
		// around the one added bend.
		assertEquals(1, configured[0]);
		assertEquals(3, segments(edge));

		registry.unregister("a");
		assertEquals(1, registry.getNames().size());
		assertTrue(registry.getNames().contains("b"));
	}

	@Test
	public void registerNeedsBothRequiredHandlers() {
		ConfigRegistry registry = new ConfigRegistry();
		Map first = registry.defaultHandlers();
		registry.register("a", first);
		// Each of these maps lacks exactly one of the two required keys, kJ and dt.
		Map noRouter = registry.defaultHandlers();
		noRouter.remove(kJ.class);
		Map noCalculator = registry.defaultHandlers();
		noCalculator.remove(dt.class);

		try {
			registry.register("a", noRouter);
			fail();
		}
		catch (IllegalArgumentException expected) {
		}
		try {
			registry.register("a", noCalculator);
			fail();
		}
		catch (IllegalArgumentException expected) {
		}
		try {
			registry.applyTo(edge, "unknown");
			fail();
		}
		catch (IllegalArgumentException expected) {
		}
		// The failed registrations leave the first map registered under "a" untouched.
		assertSame(first.get(kJ.class), registry.lookup("a", kJ.class));
	}

	@Test
	public void toolBindingPrefersTheDiagramMap() {
		gz diagramDocument = new gz() {};
		it editor = new it() {};
		h7 tool = new h7() {};
		Map diagram = new HashMap();
		diagram.put(gz.class, diagramDocument);
		diagram.put(h7.class, tool);
		Map document = new HashMap();
		document.put(gz.class, new gz() {});
		document.put(it.class, editor);
		document.put(h7.class, new h7() {});
		document.put(lG.class, new lG() {});
		document.put(g_.class, new g_() {});

		// The assertions expect diagram's gz and h7 to win, it to come from document, and board
		// and grid to stay null.
		ToolBinding binding = new ToolBinding(diagram, document, "tool");

		assertSame(diagramDocument, binding.document);
		assertSame(editor, binding.editor);
		assertSame(tool, binding.tool);
		assertNull(binding.board);
		assertNull(binding.grid);
	}

	@Test
	public void drawingPainterPaintsEdgesAndNodes() {
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.BLACK);
		DrawingPainter painter = new DrawingPainter(new Renderer());

		painter.paintEdge(g, 0, new EdgeView(10, 10, 90, 10));
		painter.paintNode(g, 1, new NodeView(20, 40, 30, 20));

		// (50, 10) lies on the edge's line, (20, 50) on the rectangle's left side and (35, 60) on
		// its bottom at y = 40 + 20. (35, 50) is inside and stays clear, because draw strokes only
		// the outline.
		assertNotEquals(0, image.getRGB(50, 10));
		assertNotEquals(0, image.getRGB(20, 50));
		assertNotEquals(0, image.getRGB(35, 60));
		assertEquals(0, image.getRGB(35, 50));
		assertEquals(0, image.getRGB(50, 30));
	}

	@Test
	public void coordinateBinderMovesOneAxis() {
		MovableItem item = new MovableItem();
		item.setLocation(1, 2);
		CoordinateBinder binder = new CoordinateBinder(item);

		binder.setX(5);
		assertEquals(2, item.getLocation().getY(), 0);
		binder.setY(7);
		assertEquals(5, item.getLocation().getX(), 0);
		assertEquals(7, item.getLocation().getY(), 0);
	}

	@Test
	public void chainAppendsToAFloatPath() {
		PathSegment chain = new PathSegment(PathIterator.SEG_MOVETO, new double[] { 1, 2 });
		chain.next = new PathSegment(PathIterator.SEG_LINETO, new double[] { 3.5, 4 });
		// A Float path narrows the double coordinates, and 3.5 and 4 survive that exactly.
		Path2D path = new Path2D.Float();

		path.append(new ChainPathIterator(chain, PathIterator.WIND_EVEN_ODD), false);

		// Six slots are the most any PathIterator segment fills, which is a cubic's three points.
		float[] coords = new float[6];
		PathIterator it = path.getPathIterator(null);
		assertEquals(PathIterator.SEG_MOVETO, it.currentSegment(coords));
		assertArrayEquals(new float[] { 1, 2 }, new float[] { coords[0], coords[1] }, 0);
		it.next();
		assertEquals(PathIterator.SEG_LINETO, it.currentSegment(coords));
		assertArrayEquals(new float[] { 3.5f, 4 }, new float[] { coords[0], coords[1] }, 0);
		it.next();
		assertTrue(it.isDone());
	}
}
