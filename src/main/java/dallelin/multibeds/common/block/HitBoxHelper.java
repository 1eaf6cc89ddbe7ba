/*
 * Builds a lookup of block shapes for ladder and bed parts, keyed by a part name and a Direction.
 * Each load method passes named lists of six-number boxes to addHitBoxData. That method asks
 * HitBoxData.build for one VoxelShape per direction and writes the results into the shared
 * HITBOXES table. The table starts empty, so callers run loadLadderBoxes, loadBedBoxes or both,
 * and then read the result through get. Both load methods return the same helper, so the calls can
 * be chained.
 */
package dallelin.multibeds.common.block;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.Map;

import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;

import dallelin.core.common.HitBoxData;

/**
 * Package-private, so only code in this package can create it or read its table. Nothing stops a
 * load method from running more than once; a second run writes the same cells again.
 */
class HitBoxHelper
{
	/**
	 * Rows are part names and columns are directions. A HashBasedTable has no fixed key set, so
	 * looking up a name that no load method wrote gives null from Table.get.
	 */
	private final Table<String, Direction, VoxelShape> HITBOXES = HashBasedTable.create();

	/**
	 * Returns the field itself, not a copy, so anything a caller puts into it or removes from it
	 * changes what later callers see. Before any load method runs, the table is empty.
	 */
	Table<String, Direction, VoxelShape> get()
	{
		return HITBOXES;
	}

	/**
	 * Writes one cell under the given name for each Direction key in the map from
	 * HitBoxData.build. Table.put replaces an existing cell, so a reused name lets the later call
	 * win for every direction its map holds. A direction missing from the returned map gets no
	 * cell.
	 */
	private void addHitBoxData(String name, double[][] boxes)
	{
		// Every call in this class passes false as the second argument, so all parts are built the
		// same way; what that flag selects is decided inside HitBoxData.build.
		Map<Direction, VoxelShape> map = HitBoxData.build(boxes, false);
		// Up and down facings get an empty shape
		map.forEach((d,box) -> {
			// The Y-axis test runs once per map entry, so the directions kept come from the map's
			// keys, not from a fixed list. For a map holding all six directions, this would store
			// four built shapes and two replaced ones.
			HITBOXES.put(name, d, (d.func_176740_k() != Direction.Axis.Y) ? box : VoxelShapes.func_197880_a());
		});
	}

	/**
	 * Registers four ladder parts that differ only at their ends. ladder_top keeps full-height
	 * rails at z 0..2 but stops their thin z 2..3 strips at y 15. ladder_bottom starts the rails
	 * at y 2 and 3. ladder_single applies both trims. ladder_middle merges each rail into one z
	 * 0..3 column from y 0 to 16.
	 */
	HitBoxHelper loadLadderBoxes()
	{
		// The last two rows of every ladder variant are the same pair of rungs: x 4..12 at heights
		// 5..6 and 13..14. They span z 0..3, so they reach the outer face of the rails.
		addHitBoxData("ladder_top", new double[][]{
			{2.0,0.0,0.0,4.0,16.0,2.0}, {2.0,0.0,2.0,4.0,15.0,3.0},
			{12.0,0.0,0.0,14.0,16.0,2.0}, {12.0,0.0,2.0,14.0,15.0,3.0},
			{4.0,5.0,0.0,12.0,6.0,3.0}, {4.0,13.0,0.0,12.0,14.0,3.0}
		});

		addHitBoxData("ladder_middle", new double[][]{
			{2.0,0.0,0.0,4.0,16.0,3.0}, {12.0,0.0,0.0,14.0,16.0,3.0},
			{4.0,5.0,0.0,12.0,6.0,3.0}, {4.0,13.0,0.0,12.0,14.0,3.0}
		});

		// The rails start above the floor: the z 0..2 part at y 2 and the z 2..3 part at y 3. This
		// leaves the lowest units of the block open.
		addHitBoxData("ladder_bottom", new double[][]{
			{2.0,2.0,0.0,4.0,16.0,2.0}, {2.0,3.0,2.0,4.0,16.0,3.0},
			{12.0,2.0,0.0,14.0,16.0,2.0}, {12.0,3.0,2.0,14.0,16.0,3.0},
			{4.0,5.0,0.0,12.0,6.0,3.0}, {4.0,13.0,0.0,12.0,14.0,3.0}
		});

		addHitBoxData("ladder_single", new double[][]{
			{2.0,2.0,0.0,4.0,16.0,2.0}, {2.0,3.0,2.0,4.0,15.0,3.0},
			{12.0,2.0,0.0,14.0,16.0,2.0}, {12.0,3.0,2.0,14.0,15.0,3.0},
			{4.0,5.0,0.0,12.0,6.0,3.0}, {4.0,13.0,0.0,12.0,14.0,3.0}
		});

		return this;
	}

	/**
	 * Fills the style-free parts first, then each style's parts. Call order matters only if a name
	 * repeats, because the later put overwrites the earlier cell.
	 */
	HitBoxHelper loadBedBoxes()
	{
		// These names carry no style prefix, unlike every name written by the style methods below.
		loadBed_Common();

		loadBed_Classic();
		loadBed_Cot();
		loadBed_Crew();
		loadBed_Future();
		loadBed_Modern();
		loadBed_Rustic();
		loadBed_Vintage();

		return this;
	}

	/**
	 * Left, right, middle and single variants differ only in which x edges are pulled in. For the
	 * mattress, left raises min x from 0 to 1.1, right lowers max x from 16 to 14.9, single does
	 * both and middle does neither. Every mattress foot part ends at z 14.9 and every head part
	 * starts at z 1.1.
	 */
	private void loadBed_Common()
	{
		// One box 2 units high covering the whole 16 by 16 footprint.
		addHitBoxData("flat_select", new double[][]{ {0.0,0.0,0.0,16.0,2.0,16.0} });

		// The three pillows are the same 12 by 1 by 5 box shifted along x: 3..15 for left, 2..14
		// for middle and 1..13 for right. Each side variant sits 1 unit from the middle one.
		addHitBoxData("pillow_left", new double[][]{ {3.0,9.0,2.0,15.0,10.0,7.0} });
		addHitBoxData("pillow_middle", new double[][]{ {2.0,9.0,2.0,14.0,10.0,7.0} });
		addHitBoxData("pillow_right", new double[][]{ {1.0,9.0,2.0,13.0,10.0,7.0} });

		addHitBoxData("mattress_left_foot", new double[][]{ {1.1,7.0,0.0,16.0,9.0,14.9} });
		addHitBoxData("mattress_left_head", new double[][]{ {1.1,7.0,1.1,16.0,9.0,16.0} });

		addHitBoxData("mattress_middle_foot", new double[][]{ {0.0,7.0,0.0,16.0,9.0,14.9} });
		addHitBoxData("mattress_middle_head", new double[][]{ {0.0,7.0,1.1,16.0,9.0,16.0} });

		addHitBoxData("mattress_right_foot", new double[][]{ {0.0,7.0,0.0,14.9,9.0,14.9} });
		addHitBoxData("mattress_right_head", new double[][]{ {0.0,7.0,1.1,14.9,9.0,16.0} });

		addHitBoxData("mattress_single_foot", new double[][]{ {1.1,7.0,0.0,14.9,9.0,14.9} });
		addHitBoxData("mattress_single_head", new double[][]{ {1.1,7.0,1.1,14.9,9.0,16.0} });

		// Slat bases use 1 and 15 where the mattress uses 1.1 and 14.9. They add an edge strip 1
		// wide and 3 high (y 5..8) on the outer side: left at x 0..1, right at x 15..16, single at
		// both and middle at neither.
		addHitBoxData("base_slat_left_foot", new double[][]{ {1.0,5.0,0.0,16.0,7.0,15.0}, {0.0,5.0,0.0,1.0,8.0,15.0} });
		addHitBoxData("base_slat_left_head", new double[][]{ {1.0,5.0,1.0,16.0,7.0,16.0}, {0.0,5.0,1.0,1.0,8.0,16.0} });

		// Foot parts end at z 15 and head parts start at z 1, one unit short of the full block
		// depth.
		addHitBoxData("base_slat_middle_foot", new double[][]{ {0.0,5.0,0.0,16.0,7.0,15.0} });
		addHitBoxData("base_slat_middle_head", new double[][]{ {0.0,5.0,1.0,16.0,7.0,16.0} });

		addHitBoxData("base_slat_right_foot", new double[][]{ {0.0,5.0,0.0,15.0,7.0,15.0}, {15.0,5.0,0.0,16.0,8.0,15.0} });
		addHitBoxData("base_slat_right_head", new double[][]{ {0.0,5.0,1.0,15.0,7.0,16.0}, {15.0,5.0,1.0,16.0,8.0,16.0} });

		addHitBoxData("base_slat_single_foot", new double[][]{ {1.0,5.0,0.0,15.0,7.0,15.0}, {0.0,5.0,0.0,1.0,8.0,15.0}, {15.0,5.0,0.0,16.0,8.0,15.0} });
		addHitBoxData("base_slat_single_head", new double[][]{ {1.0,5.0,1.0,15.0,7.0,16.0}, {0.0,5.0,1.0,1.0,8.0,16.0}, {15.0,5.0,1.0,16.0,8.0,16.0} });
	}

	/**
	 * Registers the classic style in this order: bunk tiers bottom, middle and top (each with foot
	 * and head), then left, middle, right and single frames, then side rails. Foot boxes sit at z
	 * 15..16 and head boxes at z 0..1, so each z value maps to 16 - z. Heights can differ between
	 * the two ends; for example, the panel tops out at y 12 on the foot and y 15 on the head.
	 */
	private void loadBed_Classic()
	{
		// Eight boxes make up this part. There are two full-height posts 3 wide and two stubs 2
		// wide and 5 high just inside them. Two 1-unit blocks sit at y 4..5 beside the posts. A
		// panel spans x 2..14 from y 5 to 12, and a narrower cap spans x 5..11 at y 12..13.
		addHitBoxData("classic_bunk_bottom_foot", new double[][]{
			{0.0,0.0,15.0,3.0,16.0,16.0}, {13.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,0.0,14.0,2.0,5.0,15.0}, {14.0,0.0,14.0,16.0,5.0,15.0},
			{3.0,4.0,15.0,4.0,5.0,16.0}, {12.0,4.0,15.0,13.0,5.0,16.0},
			{2.0,5.0,15.0,14.0,12.0,16.0}, {5.0,12.0,15.0,11.0,13.0,16.0}
		});

		addHitBoxData("classic_bunk_bottom_head", new double[][]{
			{0.0,0.0,0.0,3.0,16.0,1.0}, {13.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,0.0,1.0,2.0,5.0,2.0}, {14.0,0.0,1.0,16.0,5.0,2.0},
			{3.0,4.0,0.0,4.0,5.0,1.0}, {12.0,4.0,0.0,13.0,5.0,1.0},
			{2.0,5.0,0.0,14.0,15.0,1.0}, {5.0,15.0,0.0,11.0,16.0,1.0}
		});

		// Same as the bottom tier, except the two inner stubs start at y 2 instead of 0.
		addHitBoxData("classic_bunk_middle_foot", new double[][]{
			{0.0,0.0,15.0,3.0,16.0,16.0}, {13.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,2.0,14.0,2.0,5.0,15.0}, {14.0,2.0,14.0,16.0,5.0,15.0},
			{3.0,4.0,15.0,4.0,5.0,16.0}, {12.0,4.0,15.0,13.0,5.0,16.0},
			{2.0,5.0,15.0,14.0,12.0,16.0}, {5.0,12.0,15.0,11.0,13.0,16.0}
		});

		addHitBoxData("classic_bunk_middle_head", new double[][]{
			{0.0,0.0,0.0,3.0,16.0,1.0}, {13.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,2.0,1.0,2.0,5.0,2.0}, {14.0,2.0,1.0,16.0,5.0,2.0},
			{3.0,4.0,0.0,4.0,5.0,1.0}, {12.0,4.0,0.0,13.0,5.0,1.0},
			{2.0,5.0,0.0,14.0,15.0,1.0}, {5.0,15.0,0.0,11.0,16.0,1.0}
		});

		// Posts stop at y 11 here, and at y 14 on the top head, instead of running to 16. Every
		// other box matches the middle tier.
		addHitBoxData("classic_bunk_top_foot", new double[][]{
			{0.0,0.0,15.0,3.0,11.0,16.0}, {13.0,0.0,15.0,16.0,11.0,16.0},
			{0.0,2.0,14.0,2.0,5.0,15.0}, {14.0,2.0,14.0,16.0,5.0,15.0},
			{3.0,4.0,15.0,4.0,5.0,16.0}, {12.0,4.0,15.0,13.0,5.0,16.0},
			{2.0,5.0,15.0,14.0,12.0,16.0}, {5.0,12.0,15.0,11.0,13.0,16.0}
		});

		// The comma after the last row is legal in a Java array initializer and adds no row.
		addHitBoxData("classic_bunk_top_head", new double[][]{
			{0.0,0.0,0.0,3.0,14.0,1.0}, {13.0,0.0,0.0,16.0,14.0,1.0},
			{0.0,2.0,1.0,2.0,5.0,2.0}, {14.0,2.0,1.0,16.0,5.0,2.0},
			{3.0,4.0,0.0,4.0,5.0,1.0}, {12.0,4.0,0.0,13.0,5.0,1.0},
			{2.0,5.0,0.0,14.0,15.0,1.0}, {5.0,15.0,0.0,11.0,16.0,1.0},
		});

		// Only the x 0 side keeps a post, stub and small block. The panel runs from x 2 to 16 and
		// the cap from x 5 to 16, so both reach the x 16 face.
		addHitBoxData("classic_left_foot", new double[][]{
			{0.0,0.0,15.0,3.0,11.0,16.0}, {0.0,0.0,14.0,2.0,5.0,15.0}, {3.0,4.0,15.0,4.0,5.0,16.0},
			{2.0,5.0,15.0,16.0,12.0,16.0},
			{5.0,12.0,15.0,16.0,13.0,16.0}
		});
		addHitBoxData("classic_left_head", new double[][]{
			{0.0,0.0,0.0,3.0,14.0,1.0}, {0.0,0.0,1.0,2.0,5.0,2.0}, {3.0,4.0,0.0,4.0,5.0,1.0},
			{2.0,5.0,0.0,16.0,15.0,1.0},
			{5.0,15.0,0.0,16.0,16.0,1.0}
		});

		// Has no side posts. It has a centre support x 6..10 up to y 4, a thinner x 7..9 strip
		// reaching back to z 14, a 1-high bar across x 5..11, and a panel across the full width.
		addHitBoxData("classic_middle_foot", new double[][]{
			{6.0,0.0,15.0,10.0,4.0,16.0},
			{7.0,0.0,14.0,9.0,6.0,15.0},
			{5.0,4.0,15.0,11.0,5.0,16.0},
			{0.0,5.0,15.0,16.0,13.0,16.0}
		});
		addHitBoxData("classic_middle_head", new double[][]{
			{6.0,0.0,0.0,10.0,4.0,1.0},
			{7.0,0.0,1.0,9.0,6.0,2.0},
			{5.0,4.0,0.0,11.0,5.0,1.0},
			{0.0,5.0,0.0,16.0,16.0,1.0}
		});

		// The left frame reflected across x = 8, mapping each x to 16 - x. For example, the panel
		// at x 2..16 becomes 0..14, and the cap at x 5..16 becomes 0..11.
		addHitBoxData("classic_right_foot", new double[][]{
			{13.0,0.0,15.0,16.0,11.0,16.0}, {14.0,0.0,14.0,16.0,5.0,15.0}, {12.0,4.0,15.0,13.0,5.0,16.0},
			{0.0,5.0,15.0,14.0,12.0,16.0},
			{0.0,12.0,15.0,11.0,13.0,16.0}
		});
		addHitBoxData("classic_right_head", new double[][]{
			{13.0,0.0,0.0,16.0,14.0,1.0}, {14.0,0.0,1.0,16.0,5.0,2.0}, {12.0,4.0,0.0,13.0,5.0,1.0},
			{0.0,5.0,0.0,14.0,15.0,1.0},
			{0.0,15.0,0.0,11.0,16.0,1.0}
		});

		// The same eight boxes as the bottom bunk foot, except both posts stop at y 11.
		addHitBoxData("classic_single_foot", new double[][]{
			{0.0,0.0,15.0,3.0,11.0,16.0}, {13.0,0.0,15.0,16.0,11.0,16.0},
			{0.0,0.0,14.0,2.0,5.0,15.0}, {14.0,0.0,14.0,16.0,5.0,15.0},
			{3.0,4.0,15.0,4.0,5.0,16.0}, {12.0,4.0,15.0,13.0,5.0,16.0},
			{2.0,5.0,15.0,14.0,12.0,16.0}, {5.0,12.0,15.0,11.0,13.0,16.0}
		});

		addHitBoxData("classic_single_head", new double[][]{
			{0.0,0.0,0.0,3.0,14.0,1.0}, {13.0,0.0,0.0,16.0,14.0,1.0},
			{0.0,0.0,1.0,2.0,5.0,2.0}, {14.0,0.0,1.0,16.0,5.0,2.0},
			{3.0,4.0,0.0,4.0,5.0,1.0}, {12.0,4.0,0.0,13.0,5.0,1.0},
			{2.0,5.0,0.0,14.0,15.0,1.0}, {5.0,15.0,0.0,11.0,16.0,1.0}
		});

		// Rails are 1 unit thick at the x 0 or x 16 face and step down toward z 16. The top is at
		// y 13 up to z 13, at y 12 up to z 15, and at y 11 for the last unit.
		addHitBoxData("classic_rail_left", new double[][]{
			{0.0,8.0,1.0,1.0,13.0,13.0}, {0.0,8.0,13.0,1.0,12.0,15.0}, {0.0,8.0,15.0,1.0,11.0,16.0}
		});
		addHitBoxData("classic_rail_right", new double[][]{
			{15.0,8.0,1.0,16.0,13.0,13.0}, {15.0,8.0,13.0,16.0,12.0,15.0}, {15.0,8.0,15.0,16.0,11.0,16.0}
		});

	}

	/**
	 * Every cot part shares one rail across x 0..16 at y 5..8, one unit deep: z 15..16 on foot
	 * parts and z 0..1 on head parts. The variants differ only in which legs they add.
	 */
	private void loadBed_Cot()
	{
		// Bottom and middle tiers use legs 2 wide and 2 deep that run the full height y 0..16 at
		// both x edges.
		addHitBoxData("cot_bunk_bottom_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,14.0,2.0,16.0,16.0},
			{14.0,0.0,14.0,16.0,16.0,16.0}
		});
		addHitBoxData("cot_bunk_bottom_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,0.0,0.0,2.0,16.0,2.0},
			{14.0,0.0,0.0,16.0,16.0,2.0}
		});

		addHitBoxData("cot_bunk_middle_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,14.0,2.0,16.0,16.0},
			{14.0,0.0,14.0,16.0,16.0,16.0}
		});
		addHitBoxData("cot_bunk_middle_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,0.0,0.0,2.0,16.0,2.0},
			{14.0,0.0,0.0,16.0,16.0,2.0}
		});

		// The top tier cuts the legs to y 0..5, so no leg rises past the rail, which ends at y 8.
		addHitBoxData("cot_bunk_top_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,14.0,2.0,5.0,16.0},
			{14.0,0.0,14.0,16.0,5.0,16.0}
		});
		addHitBoxData("cot_bunk_top_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,0.0,0.0,2.0,5.0,2.0},
			{14.0,0.0,0.0,16.0,5.0,2.0}
		});

		// Left keeps only the x 0..2 leg, right keeps only the x 14..16 leg, and single keeps
		// both.
		addHitBoxData("cot_left_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,14.0,2.0,5.0,16.0}
		});
		addHitBoxData("cot_left_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,0.0,0.0,2.0,5.0,2.0}
		});

		// Middle replaces the side legs with one centre leg at x 7..9 reaching y 7.
		addHitBoxData("cot_middle_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{7.0,0.0,14.0,9.0,7.0,16.0}
		});
		addHitBoxData("cot_middle_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{7.0,0.0,0.0,9.0,7.0,2.0}
		});

		addHitBoxData("cot_right_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{14.0,0.0,14.0,16.0,5.0,16.0}
		});
		addHitBoxData("cot_right_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{14.0,0.0,0.0,16.0,5.0,2.0}
		});

		addHitBoxData("cot_single_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,14.0,2.0,5.0,16.0},
			{14.0,0.0,14.0,16.0,5.0,16.0}
		});
		addHitBoxData("cot_single_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,0.0,0.0,2.0,5.0,2.0},
			{14.0,0.0,0.0,16.0,5.0,2.0}
		});

	}

	/**
	 * Registers the crew style in six groups: three bunk tiers, plain frames, toppers and
	 * mattresses. Each group has left, middle, right and single variants at foot and head. Right
	 * variants move the left side boxes from x 0..1 to 15..16, or from 0..2 to 14..16. Single
	 * variants carry both sides.
	 */
	private void loadBed_Crew()
	{
		// The foot end wall runs y 7..16. Three thin side pieces at x 0..1 step in along z as they
		// go down: y 9..16 from z 14, y 8..9 from z 13, and y 7..8 from z 12. Below them are the
		// full deck at y 6..7 and a leg at x 0..2.
		addHitBoxData("crew_bunk_bottom_left_foot", new double[][]{
			{0.0,7.0,15.0,16.0,16.0,16.0},
			{0.0,9.0,14.0,1.0,16.0,16.0},
			{0.0,8.0,13.0,1.0,9.0,16.0},
			{0.0,7.0,12.0,1.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,0.0,0.0,2.0,6.0,16.0}
		});
		// The head uses the same steps with each z mapped to 16 - z, so starts at z 14, 13 and 12
		// become ends at z 2, 3 and 4. The deck and leg are unchanged.
		addHitBoxData("crew_bunk_bottom_left_head", new double[][]{
			{0.0,7.0,0.0,16.0,16.0,1.0},
			{0.0,9.0,0.0,1.0,16.0,2.0},
			{0.0,8.0,0.0,1.0,9.0,3.0},
			{0.0,7.0,0.0,1.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,0.0,0.0,2.0,6.0,16.0}
		});

		// Middle variants keep only the end wall and the deck, with no side pieces or legs.
		addHitBoxData("crew_bunk_bottom_middle_foot", new double[][]{
			{0.0,7.0,15.0,16.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0}
		});
		addHitBoxData("crew_bunk_bottom_middle_head", new double[][]{
			{0.0,7.0,0.0,16.0,16.0,1.0},
			{0.0,6.0,0.0,16.0,7.0,16.0}
		});

		addHitBoxData("crew_bunk_bottom_right_foot", new double[][]{
			{0.0,7.0,15.0,16.0,16.0,16.0},
			{15.0,9.0,14.0,16.0,16.0,16.0},
			{15.0,8.0,13.0,16.0,9.0,16.0},
			{15.0,7.0,12.0,16.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{14.0,0.0,0.0,16.0,6.0,16.0}
		});
		addHitBoxData("crew_bunk_bottom_right_head", new double[][]{
			{0.0,7.0,0.0,16.0,16.0,1.0},
			{15.0,9.0,0.0,16.0,16.0,2.0},
			{15.0,8.0,0.0,16.0,9.0,3.0},
			{15.0,7.0,0.0,16.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{14.0,0.0,0.0,16.0,6.0,16.0}
		});

		// Single holds ten boxes: each side piece once at x 0..1 and once at x 15..16, plus both
		// legs.
		addHitBoxData("crew_bunk_bottom_single_foot", new double[][]{
			{0.0,7.0,15.0,16.0,16.0,16.0},
			{0.0,9.0,14.0,1.0,16.0,16.0},
			{15.0,9.0,14.0,16.0,16.0,16.0},
			{0.0,8.0,13.0,1.0,9.0,16.0},
			{15.0,8.0,13.0,16.0,9.0,16.0},
			{0.0,7.0,12.0,1.0,8.0,16.0},
			{15.0,7.0,12.0,16.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,0.0,0.0,2.0,6.0,16.0},
			{14.0,0.0,0.0,16.0,6.0,16.0}
		});
		addHitBoxData("crew_bunk_bottom_single_head", new double[][]{
			{0.0,7.0,0.0,16.0,16.0,1.0},
			{0.0,9.0,0.0,1.0,16.0,2.0},
			{15.0,9.0,0.0,16.0,16.0,2.0},
			{0.0,8.0,0.0,1.0,9.0,3.0},
			{15.0,8.0,0.0,16.0,9.0,3.0},
			{0.0,7.0,0.0,1.0,8.0,4.0},
			{15.0,7.0,0.0,16.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,0.0,0.0,2.0,6.0,16.0},
			{14.0,0.0,0.0,16.0,6.0,16.0}
		});

		// Compared with the bottom tier, the end wall grows to y 0..16. The x 0..2 leg is replaced
		// by a stair of 1-wide strips under the deck: y 4..6 along the whole length, then y 3..4
		// from z 5, y 2..3 from z 12, y 1..2 from z 13 and y 0..1 from z 14.
		addHitBoxData("crew_bunk_middle_left_foot", new double[][]{
			{0.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,9.0,14.0,1.0,16.0,16.0},
			{0.0,8.0,13.0,1.0,9.0,16.0},
			{0.0,7.0,12.0,1.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{0.0,3.0,5.0,1.0,4.0,16.0},
			{0.0,2.0,12.0,1.0,3.0,16.0},
			{0.0,1.0,13.0,1.0,2.0,16.0},
			{0.0,0.0,14.0,1.0,1.0,16.0}
		});
		// At the head, the lower stair uses the same 16 - z mapping: z 5..16 becomes 0..11, 12..16
		// becomes 0..4, 13..16 becomes 0..3, and 14..16 becomes 0..2.
		addHitBoxData("crew_bunk_middle_left_head", new double[][]{
			{0.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,9.0,0.0,1.0,16.0,2.0},
			{0.0,8.0,0.0,1.0,9.0,3.0},
			{0.0,7.0,0.0,1.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{0.0,3.0,0.0,1.0,4.0,11.0},
			{0.0,2.0,0.0,1.0,3.0,4.0},
			{0.0,1.0,0.0,1.0,2.0,3.0},
			{0.0,0.0,0.0,1.0,1.0,2.0}
		});

		addHitBoxData("crew_bunk_middle_middle_foot", new double[][]{
			{0.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0}
		});
		addHitBoxData("crew_bunk_middle_middle_head", new double[][]{
			{0.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,6.0,0.0,16.0,7.0,16.0}
		});

		addHitBoxData("crew_bunk_middle_right_foot", new double[][]{
			{0.0,0.0,15.0,16.0,16.0,16.0},
			{15.0,9.0,14.0,16.0,16.0,16.0},
			{15.0,8.0,13.0,16.0,9.0,16.0},
			{15.0,7.0,12.0,16.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{15.0,3.0,5.0,16.0,4.0,16.0},
			{15.0,2.0,12.0,16.0,3.0,16.0},
			{15.0,1.0,13.0,16.0,2.0,16.0},
			{15.0,0.0,14.0,16.0,1.0,16.0}
		});
		addHitBoxData("crew_bunk_middle_right_head", new double[][]{
			{0.0,0.0,0.0,16.0,16.0,1.0},
			{15.0,9.0,0.0,16.0,16.0,2.0},
			{15.0,8.0,0.0,16.0,9.0,3.0},
			{15.0,7.0,0.0,16.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{15.0,3.0,0.0,16.0,4.0,11.0},
			{15.0,2.0,0.0,16.0,3.0,4.0},
			{15.0,1.0,0.0,16.0,2.0,3.0},
			{15.0,0.0,0.0,16.0,1.0,2.0}
		});

		// Eighteen boxes: every side piece and stair step from the left and right variants
		// together.
		addHitBoxData("crew_bunk_middle_single_foot", new double[][]{
			{0.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,9.0,14.0,1.0,16.0,16.0},
			{15.0,9.0,14.0,16.0,16.0,16.0},
			{0.0,8.0,13.0,1.0,9.0,16.0},
			{15.0,8.0,13.0,16.0,9.0,16.0},
			{0.0,7.0,12.0,1.0,8.0,16.0},
			{15.0,7.0,12.0,16.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{0.0,3.0,5.0,1.0,4.0,16.0},
			{15.0,3.0,5.0,16.0,4.0,16.0},
			{0.0,2.0,12.0,1.0,3.0,16.0},
			{15.0,2.0,12.0,16.0,3.0,16.0},
			{0.0,1.0,13.0,1.0,2.0,16.0},
			{15.0,1.0,13.0,16.0,2.0,16.0},
			{0.0,0.0,14.0,1.0,1.0,16.0},
			{15.0,0.0,14.0,16.0,1.0,16.0}
		});
		addHitBoxData("crew_bunk_middle_single_head", new double[][]{
			{0.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,9.0,0.0,1.0,16.0,2.0},
			{15.0,9.0,0.0,16.0,16.0,2.0},
			{0.0,8.0,0.0,1.0,9.0,3.0},
			{15.0,8.0,0.0,16.0,9.0,3.0},
			{0.0,7.0,0.0,1.0,8.0,4.0},
			{15.0,7.0,0.0,16.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{0.0,3.0,0.0,1.0,4.0,11.0},
			{15.0,3.0,0.0,16.0,4.0,11.0},
			{0.0,2.0,0.0,1.0,3.0,4.0},
			{15.0,2.0,0.0,16.0,3.0,4.0},
			{0.0,1.0,0.0,1.0,2.0,3.0},
			{15.0,1.0,0.0,16.0,2.0,3.0},
			{0.0,0.0,0.0,1.0,1.0,2.0},
			{15.0,0.0,0.0,16.0,1.0,2.0}
		});

		// Every top tier entry uses the same boxes as the matching middle tier entry, so both
		// names get shapes built from equal data.
		addHitBoxData("crew_bunk_top_left_foot", new double[][]{
			{0.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,9.0,14.0,1.0,16.0,16.0},
			{0.0,8.0,13.0,1.0,9.0,16.0},
			{0.0,7.0,12.0,1.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{0.0,3.0,5.0,1.0,4.0,16.0},
			{0.0,2.0,12.0,1.0,3.0,16.0},
			{0.0,1.0,13.0,1.0,2.0,16.0},
			{0.0,0.0,14.0,1.0,1.0,16.0}
		});
		addHitBoxData("crew_bunk_top_left_head", new double[][]{
			{0.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,9.0,0.0,1.0,16.0,2.0},
			{0.0,8.0,0.0,1.0,9.0,3.0},
			{0.0,7.0,0.0,1.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{0.0,3.0,0.0,1.0,4.0,11.0},
			{0.0,2.0,0.0,1.0,3.0,4.0},
			{0.0,1.0,0.0,1.0,2.0,3.0},
			{0.0,0.0,0.0,1.0,1.0,2.0}
		});

		addHitBoxData("crew_bunk_top_middle_foot", new double[][]{
			{0.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0}
		});
		addHitBoxData("crew_bunk_top_middle_head", new double[][]{
			{0.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,6.0,0.0,16.0,7.0,16.0}
		});

		addHitBoxData("crew_bunk_top_right_foot", new double[][]{
			{0.0,0.0,15.0,16.0,16.0,16.0},
			{15.0,9.0,14.0,16.0,16.0,16.0},
			{15.0,8.0,13.0,16.0,9.0,16.0},
			{15.0,7.0,12.0,16.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{15.0,3.0,5.0,16.0,4.0,16.0},
			{15.0,2.0,12.0,16.0,3.0,16.0},
			{15.0,1.0,13.0,16.0,2.0,16.0},
			{15.0,0.0,14.0,16.0,1.0,16.0}
		});
		addHitBoxData("crew_bunk_top_right_head", new double[][]{
			{0.0,0.0,0.0,16.0,16.0,1.0},
			{15.0,9.0,0.0,16.0,16.0,2.0},
			{15.0,8.0,0.0,16.0,9.0,3.0},
			{15.0,7.0,0.0,16.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{15.0,3.0,0.0,16.0,4.0,11.0},
			{15.0,2.0,0.0,16.0,3.0,4.0},
			{15.0,1.0,0.0,16.0,2.0,3.0},
			{15.0,0.0,0.0,16.0,1.0,2.0}
		});

		addHitBoxData("crew_bunk_top_single_foot", new double[][]{
			{0.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,9.0,14.0,1.0,16.0,16.0},
			{15.0,9.0,14.0,16.0,16.0,16.0},
			{0.0,8.0,13.0,1.0,9.0,16.0},
			{15.0,8.0,13.0,16.0,9.0,16.0},
			{0.0,7.0,12.0,1.0,8.0,16.0},
			{15.0,7.0,12.0,16.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{0.0,3.0,5.0,1.0,4.0,16.0},
			{15.0,3.0,5.0,16.0,4.0,16.0},
			{0.0,2.0,12.0,1.0,3.0,16.0},
			{15.0,2.0,12.0,16.0,3.0,16.0},
			{0.0,1.0,13.0,1.0,2.0,16.0},
			{15.0,1.0,13.0,16.0,2.0,16.0},
			{0.0,0.0,14.0,1.0,1.0,16.0},
			{15.0,0.0,14.0,16.0,1.0,16.0}
		});
		addHitBoxData("crew_bunk_top_single_head", new double[][]{
			{0.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,9.0,0.0,1.0,16.0,2.0},
			{15.0,9.0,0.0,16.0,16.0,2.0},
			{0.0,8.0,0.0,1.0,9.0,3.0},
			{15.0,8.0,0.0,16.0,9.0,3.0},
			{0.0,7.0,0.0,1.0,8.0,4.0},
			{15.0,7.0,0.0,16.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{0.0,3.0,0.0,1.0,4.0,11.0},
			{15.0,3.0,0.0,16.0,4.0,11.0},
			{0.0,2.0,0.0,1.0,3.0,4.0},
			{15.0,2.0,0.0,16.0,3.0,4.0},
			{0.0,1.0,0.0,1.0,2.0,3.0},
			{15.0,1.0,0.0,16.0,2.0,3.0},
			{0.0,0.0,0.0,1.0,1.0,2.0},
			{15.0,0.0,0.0,16.0,1.0,2.0}
		});

		// The plain crew frames use the bottom tier's boxes under shorter names.
		addHitBoxData("crew_left_foot", new double[][]{
			{0.0,7.0,15.0,16.0,16.0,16.0},
			{0.0,9.0,14.0,1.0,16.0,16.0},
			{0.0,8.0,13.0,1.0,9.0,16.0},
			{0.0,7.0,12.0,1.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,0.0,0.0,2.0,6.0,16.0}
		});
		addHitBoxData("crew_left_head", new double[][]{
			{0.0,7.0,0.0,16.0,16.0,1.0},
			{0.0,9.0,0.0,1.0,16.0,2.0},
			{0.0,8.0,0.0,1.0,9.0,3.0},
			{0.0,7.0,0.0,1.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,0.0,0.0,2.0,6.0,16.0}
		});

		addHitBoxData("crew_middle_foot", new double[][]{
			{0.0,7.0,15.0,16.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0}
		});
		addHitBoxData("crew_middle_head", new double[][]{
			{0.0,7.0,0.0,16.0,16.0,1.0},
			{0.0,6.0,0.0,16.0,7.0,16.0}
		});

		addHitBoxData("crew_right_foot", new double[][]{
			{0.0,7.0,15.0,16.0,16.0,16.0},
			{15.0,9.0,14.0,16.0,16.0,16.0},
			{15.0,8.0,13.0,16.0,9.0,16.0},
			{15.0,7.0,12.0,16.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{14.0,0.0,0.0,16.0,6.0,16.0}
		});
		addHitBoxData("crew_right_head", new double[][]{
			{0.0,7.0,0.0,16.0,16.0,1.0},
			{15.0,9.0,0.0,16.0,16.0,2.0},
			{15.0,8.0,0.0,16.0,9.0,3.0},
			{15.0,7.0,0.0,16.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{14.0,0.0,0.0,16.0,6.0,16.0}
		});

		addHitBoxData("crew_single_foot", new double[][]{
			{0.0,7.0,15.0,16.0,16.0,16.0},
			{0.0,9.0,14.0,1.0,16.0,16.0},
			{15.0,9.0,14.0,16.0,16.0,16.0},
			{0.0,8.0,13.0,1.0,9.0,16.0},
			{15.0,8.0,13.0,16.0,9.0,16.0},
			{0.0,7.0,12.0,1.0,8.0,16.0},
			{15.0,7.0,12.0,16.0,8.0,16.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,0.0,0.0,2.0,6.0,16.0},
			{14.0,0.0,0.0,16.0,6.0,16.0}
		});
		addHitBoxData("crew_single_head", new double[][]{
			{0.0,7.0,0.0,16.0,16.0,1.0},
			{0.0,9.0,0.0,1.0,16.0,2.0},
			{15.0,9.0,0.0,16.0,16.0,2.0},
			{0.0,8.0,0.0,1.0,9.0,3.0},
			{15.0,8.0,0.0,16.0,9.0,3.0},
			{0.0,7.0,0.0,1.0,8.0,4.0},
			{15.0,7.0,0.0,16.0,8.0,4.0},
			{0.0,6.0,0.0,16.0,7.0,16.0},
			{0.0,0.0,0.0,2.0,6.0,16.0},
			{14.0,0.0,0.0,16.0,6.0,16.0}
		});

		// Toppers keep the lower stair of the upper tiers but change three things. The end wall
		// drops to y 0..7, the deck thickens to y 6..10, and a 2-wide side wall runs from y 10 to
		// 16 along the whole length.
		addHitBoxData("crew_topper_left_foot", new double[][]{
			{0.0,0.0,15.0,16.0,7.0,16.0},
			{0.0,10.0,0.0,2.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,10.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{0.0,3.0,5.0,1.0,4.0,16.0},
			{0.0,2.0,12.0,1.0,3.0,16.0},
			{0.0,1.0,13.0,1.0,2.0,16.0},
			{0.0,0.0,14.0,1.0,1.0,16.0}
		});
		addHitBoxData("crew_topper_left_head", new double[][]{
			{0.0,0.0,0.0,16.0,7.0,1.0},
			{0.0,10.0,0.0,2.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,10.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{0.0,3.0,0.0,1.0,4.0,11.0},
			{0.0,2.0,0.0,1.0,3.0,4.0},
			{0.0,1.0,0.0,1.0,2.0,3.0},
			{0.0,0.0,0.0,1.0,1.0,2.0}
		});

		// Only the lowered end wall and the thick deck.
		addHitBoxData("crew_topper_middle_foot", new double[][]{
			{0.0,0.0,15.0,16.0,7.0,16.0},
			{0.0,6.0,0.0,16.0,10.0,16.0}
		});
		addHitBoxData("crew_topper_middle_head", new double[][]{
			{0.0,0.0,0.0,16.0,7.0,1.0},
			{0.0,6.0,0.0,16.0,10.0,16.0}
		});

		addHitBoxData("crew_topper_right_foot", new double[][]{
			{0.0,0.0,15.0,16.0,7.0,16.0},
			{14.0,10.0,0.0,16.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,10.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{15.0,3.0,5.0,16.0,4.0,16.0},
			{15.0,2.0,12.0,16.0,3.0,16.0},
			{15.0,1.0,13.0,16.0,2.0,16.0},
			{15.0,0.0,14.0,16.0,1.0,16.0}
		});
		addHitBoxData("crew_topper_right_head", new double[][]{
			{0.0,0.0,0.0,16.0,7.0,1.0},
			{14.0,10.0,0.0,16.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,10.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{15.0,3.0,0.0,16.0,4.0,11.0},
			{15.0,2.0,0.0,16.0,3.0,4.0},
			{15.0,1.0,0.0,16.0,2.0,3.0},
			{15.0,0.0,0.0,16.0,1.0,2.0}
		});

		addHitBoxData("crew_topper_single_foot", new double[][]{
			{0.0,0.0,15.0,16.0,7.0,16.0},
			{0.0,10.0,0.0,2.0,16.0,16.0},
			{14.0,10.0,0.0,16.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,10.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{0.0,3.0,5.0,1.0,4.0,16.0},
			{15.0,3.0,5.0,16.0,4.0,16.0},
			{0.0,2.0,12.0,1.0,3.0,16.0},
			{15.0,2.0,12.0,16.0,3.0,16.0},
			{0.0,1.0,13.0,1.0,2.0,16.0},
			{15.0,1.0,13.0,16.0,2.0,16.0},
			{0.0,0.0,14.0,1.0,1.0,16.0},
			{15.0,0.0,14.0,16.0,1.0,16.0}
		});
		addHitBoxData("crew_topper_single_head", new double[][]{
			{0.0,0.0,0.0,16.0,7.0,1.0},
			{0.0,10.0,0.0,2.0,16.0,16.0},
			{14.0,10.0,0.0,16.0,16.0,16.0},
			{0.0,6.0,0.0,16.0,10.0,16.0},
			{0.0,4.0,0.0,1.0,6.0,16.0},
			{15.0,4.0,0.0,16.0,6.0,16.0},
			{0.0,3.0,0.0,1.0,4.0,11.0},
			{15.0,3.0,0.0,16.0,4.0,11.0},
			{0.0,2.0,0.0,1.0,3.0,4.0},
			{15.0,2.0,0.0,16.0,3.0,4.0},
			{0.0,1.0,0.0,1.0,2.0,3.0},
			{15.0,1.0,0.0,16.0,2.0,3.0},
			{0.0,0.0,0.0,1.0,1.0,2.0},
			{15.0,0.0,0.0,16.0,1.0,2.0}
		});

		// Each mattress is a 2-high pad at y 7..9 plus a 1-high ridge at y 9..10. The ridge lies
		// at z 12..15 on the foot part and at z 1..4 on the head part.
		addHitBoxData("crew_mattress_left_foot", new double[][]{
			{1.0,7.0,0.0,16.0,9.0,15.0},
			{1.0,9.0,12.0,16.0,10.0,15.0}
		});
		addHitBoxData("crew_mattress_left_head", new double[][]{
			{1.0,7.0,1.0,16.0,9.0,16.0},
			{1.0,9.0,1.0,16.0,10.0,4.0}
		});

		addHitBoxData("crew_mattress_middle_foot", new double[][]{
			{0.0,7.0,0.0,16.0,9.0,15.0},
			{0.0,9.0,12.0,16.0,10.0,15.0}
		});
		addHitBoxData("crew_mattress_middle_head", new double[][]{
			{0.0,7.0,1.0,16.0,9.0,16.0},
			{0.0,9.0,1.0,16.0,10.0,4.0}
		});

		addHitBoxData("crew_mattress_right_foot", new double[][]{
			{0.0,7.0,0.0,15.0,9.0,15.0},
			{0.0,9.0,12.0,15.0,10.0,15.0}
		});
		addHitBoxData("crew_mattress_right_head", new double[][]{
			{0.0,7.0,1.0,15.0,9.0,16.0},
			{0.0,9.0,1.0,15.0,10.0,4.0}
		});

		addHitBoxData("crew_mattress_single_foot", new double[][]{
			{1.0,7.0,0.0,15.0,9.0,15.0},
			{1.0,9.0,12.0,15.0,10.0,15.0}
		});
		addHitBoxData("crew_mattress_single_head", new double[][]{
			{1.0,7.0,1.0,15.0,9.0,16.0},
			{1.0,9.0,1.0,15.0,10.0,4.0}
		});
	}

	/**
	 * Registers the future style. A top bar at y 14..16, z 0..2 appears only on head parts, and
	 * the foot parts of the middle and top tiers have no legs.
	 */
	private void loadBed_Future()
	{
		// The deck at y 6..8 is split into a z 0..15 part and a z 15..16 strip starting at x 1,
		// leaving a 1-unit notch at the x 0 corner. The floor rails at y 0..2 leave the same
		// corner open: the side rail ends at z 15, and the end rail starts at x 1.
		addHitBoxData("future_bunk_bottom_left_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{1.0,6.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,0.0,2.0,2.0,15.0},
			{1.0,0.0,14.0,16.0,2.0,16.0}
		});
		addHitBoxData("future_bunk_bottom_left_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,1.0,0.0,2.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0},
			{0.0,0.0,1.0,2.0,2.0,16.0}
		});

		// The deck covers the whole footprint, and one end rail spans x 0..16 at y 0..2, z 14..16.
		addHitBoxData("future_bunk_bottom_middle_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,16.0},
			{0.0,0.0,14.0,16.0,2.0,16.0}
		});
		addHitBoxData("future_bunk_bottom_middle_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		addHitBoxData("future_bunk_bottom_right_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{0.0,6.0,15.0,15.0,8.0,16.0},
			{14.0,0.0,0.0,16.0,2.0,15.0},
			{0.0,0.0,14.0,15.0,2.0,16.0}
		});
		addHitBoxData("future_bunk_bottom_right_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{14.0,1.0,0.0,16.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0},
			{14.0,0.0,1.0,16.0,2.0,16.0}
		});

		addHitBoxData("future_bunk_bottom_single_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{1.0,6.0,15.0,15.0,8.0,16.0},
			{0.0,0.0,0.0,2.0,2.0,15.0},
			{14.0,0.0,0.0,16.0,2.0,15.0},
			{1.0,0.0,14.0,15.0,2.0,16.0}
		});
		addHitBoxData("future_bunk_bottom_single_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,1.0,0.0,2.0,16.0,2.0},
			{14.0,1.0,0.0,16.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0},
			{0.0,0.0,1.0,2.0,2.0,16.0},
			{14.0,0.0,1.0,16.0,2.0,16.0}
		});

		// The upper tiers drop the floor rails, so their foot parts keep only the deck and its
		// corner notch.
		addHitBoxData("future_bunk_middle_left_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{1.0,6.0,15.0,16.0,8.0,16.0}
		});
		addHitBoxData("future_bunk_middle_left_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,0.0,0.0,2.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		// One box covering the footprint, with nothing else.
		addHitBoxData("future_bunk_middle_middle_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});
		addHitBoxData("future_bunk_middle_middle_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		addHitBoxData("future_bunk_middle_right_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{0.0,6.0,15.0,15.0,8.0,16.0}
		});
		addHitBoxData("future_bunk_middle_right_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{14.0,0.0,0.0,16.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		addHitBoxData("future_bunk_middle_single_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{1.0,6.0,15.0,15.0,8.0,16.0}
		});
		addHitBoxData("future_bunk_middle_single_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,0.0,0.0,2.0,16.0,2.0},
			{14.0,0.0,0.0,16.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		addHitBoxData("future_bunk_top_left_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{1.0,6.0,15.0,16.0,8.0,16.0}
		});
		// The top tier stops the head post at y 15 and starts the top bar at x 1, leaving the
		// corner x 0..1, y 15..16 open. The middle tier's post runs to 16 under a bar that starts
		// at x 0.
		addHitBoxData("future_bunk_top_left_head", new double[][]{
			{1.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,0.0,0.0,2.0,15.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		addHitBoxData("future_bunk_top_middle_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});
		addHitBoxData("future_bunk_top_middle_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		addHitBoxData("future_bunk_top_right_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{0.0,6.0,15.0,15.0,8.0,16.0}
		});
		addHitBoxData("future_bunk_top_right_head", new double[][]{
			{0.0,14.0,0.0,15.0,16.0,2.0},
			{14.0,0.0,0.0,16.0,15.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		addHitBoxData("future_bunk_top_single_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{1.0,6.0,15.0,15.0,8.0,16.0}
		});
		addHitBoxData("future_bunk_top_single_head", new double[][]{
			{1.0,14.0,0.0,15.0,16.0,2.0},
			{0.0,0.0,0.0,2.0,15.0,2.0},
			{14.0,0.0,0.0,16.0,15.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		// The plain frames reuse the bottom tier's foot boxes but trim the head. The head post
		// runs y 1..15, and the top bar starts at x 1.
		addHitBoxData("future_left_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{1.0,6.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,0.0,2.0,2.0,15.0},
			{1.0,0.0,14.0,16.0,2.0,16.0}
		});
		addHitBoxData("future_left_head", new double[][]{
			{1.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,1.0,0.0,2.0,15.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0},
			{0.0,0.0,1.0,2.0,2.0,16.0}
		});

		addHitBoxData("future_middle_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,16.0},
			{0.0,0.0,14.0,16.0,2.0,16.0}
		});
		addHitBoxData("future_middle_head", new double[][]{
			{0.0,14.0,0.0,16.0,16.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0}
		});

		addHitBoxData("future_right_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{0.0,6.0,15.0,15.0,8.0,16.0},
			{14.0,0.0,0.0,16.0,2.0,15.0},
			{0.0,0.0,14.0,15.0,2.0,16.0}
		});
		addHitBoxData("future_right_head", new double[][]{
			{0.0,14.0,0.0,15.0,16.0,2.0},
			{14.0,1.0,0.0,16.0,15.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0},
			{14.0,0.0,1.0,16.0,2.0,16.0}
		});

		addHitBoxData("future_single_foot", new double[][]{
			{0.0,6.0,0.0,16.0,8.0,15.0},
			{1.0,6.0,15.0,15.0,8.0,16.0},
			{0.0,0.0,0.0,2.0,2.0,15.0},
			{14.0,0.0,0.0,16.0,2.0,15.0},
			{1.0,0.0,14.0,15.0,2.0,16.0}
		});
		addHitBoxData("future_single_head", new double[][]{
			{1.0,14.0,0.0,15.0,16.0,2.0},
			{0.0,1.0,0.0,2.0,15.0,2.0},
			{14.0,1.0,0.0,16.0,15.0,2.0},
			{0.0,6.0,0.0,16.0,8.0,16.0},
			{0.0,0.0,1.0,2.0,2.0,16.0},
			{14.0,0.0,1.0,16.0,2.0,16.0}
		});

		// Rails are 1 thick and use half-unit coordinates. There is a top bar at y 12..13 from z 2
		// to 15.5, an end piece at y 10.5..12.5 over z 15..16, a lower bar at y 10..11 from z 9.5,
		// and a short drop at y 8..10.5 over z 9..10.
		addHitBoxData("future_rail_left", new double[][]{
			{0.0,12.0,2.0,1.0,13.0,15.5},
			{0.0,10.5,15.0,1.0,12.5,16.0},
			{0.0,10.0,9.5,1.0,11.0,15.5},
			{0.0,8.0,9.0,1.0,10.5,10.0}
		});
		addHitBoxData("future_rail_right", new double[][]{
			{15.0,12.0,2.0,16.0,13.0,15.5},
			{15.0,10.5,15.0,16.0,12.5,16.0},
			{15.0,10.0,9.5,16.0,11.0,15.5},
			{15.0,8.0,9.0,16.0,10.5,10.0}
		});
	}

	/**
	 * Registers the modern style. Foot parts carry a rail at y 5..8 across the z 15..16 face and
	 * side frames 4 deep at z 12..16. Head parts put the same rail at z 0..1 and the frames at z
	 * 0..4.
	 */
	private void loadBed_Modern()
	{
		// Side posts at x 0..1 and 15..16 rise from y 1 to 16. Two 1-unit blocks sit at y 1..2
		// just inside them, and a floor bar at y 0..1 spans x 1..15.
		addHitBoxData("modern_bunk_bottom_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,1.0,12.0,1.0,16.0,16.0},
			{15.0,1.0,12.0,16.0,16.0,16.0},
			{1.0,1.0,12.0,2.0,2.0,16.0},
			{14.0,1.0,12.0,15.0,2.0,16.0},
			{1.0,0.0,12.0,15.0,1.0,16.0}
		});
		// The head adds a board across x 1..15 at y 13..16, one unit deep.
		addHitBoxData("modern_bunk_bottom_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,1.0,0.0,1.0,16.0,4.0},
			{15.0,1.0,0.0,16.0,16.0,4.0},
			{1.0,1.0,0.0,2.0,2.0,4.0},
			{14.0,1.0,0.0,15.0,2.0,4.0},
			{1.0,0.0,0.0,15.0,1.0,4.0},
			{1.0,13.0,0.0,15.0,16.0,1.0}
		});

		// Middle tier posts run the full y 0..16, with no floor bar or inner blocks.
		addHitBoxData("modern_bunk_middle_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,12.0,1.0,16.0,16.0},
			{15.0,0.0,12.0,16.0,16.0,16.0}
		});
		addHitBoxData("modern_bunk_middle_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,0.0,0.0,1.0,16.0,4.0},
			{15.0,0.0,0.0,16.0,16.0,4.0},
			{1.0,13.0,0.0,15.0,16.0,1.0}
		});

		// Top tier foot posts stop at y 5, below the rail's top at y 8.
		addHitBoxData("modern_bunk_top_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,12.0,1.0,5.0,16.0},
			{15.0,0.0,12.0,16.0,5.0,16.0}
		});
		// Head posts run to y 15 and are capped by a bar at y 15..16 across x 1..15, with 1-unit
		// blocks just below it at y 14..15.
		addHitBoxData("modern_bunk_top_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,0.0,0.0,1.0,15.0,4.0},
			{15.0,0.0,0.0,16.0,15.0,4.0},
			{1.0,14.0,0.0,2.0,15.0,4.0},
			{14.0,14.0,0.0,15.0,15.0,4.0},
			{1.0,15.0,0.0,15.0,16.0,4.0}
		});

		// Left keeps only the x 0 post, cut to y 1..5, and extends the floor bar to x 16.
		addHitBoxData("modern_left_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,1.0,12.0,1.0,5.0,16.0},
			{1.0,1.0,12.0,2.0,2.0,16.0},
			{1.0,0.0,12.0,16.0,1.0,16.0}
		});
		addHitBoxData("modern_left_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,1.0,0.0,1.0,15.0,4.0},
			{1.0,1.0,0.0,2.0,2.0,4.0},
			{1.0,0.0,0.0,16.0,1.0,4.0},
			{1.0,14.0,0.0,2.0,15.0,4.0},
			{1.0,15.0,0.0,16.0,16.0,4.0}
		});

		// Only the rail and a full-width floor bar. The head adds a matching top bar at y 15..16.
		addHitBoxData("modern_middle_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,0.0,12.0,16.0,1.0,16.0}
		});
		addHitBoxData("modern_middle_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,0.0,0.0,16.0,1.0,4.0},
			{0.0,15.0,0.0,16.0,16.0,4.0}
		});

		addHitBoxData("modern_right_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{15.0,1.0,12.0,16.0,5.0,16.0},
			{14.0,1.0,12.0,15.0,2.0,16.0},
			{0.0,0.0,12.0,15.0,1.0,16.0}
		});
		addHitBoxData("modern_right_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{15.0,1.0,0.0,16.0,15.0,4.0},
			{14.0,1.0,0.0,15.0,2.0,4.0},
			{0.0,0.0,0.0,15.0,1.0,4.0},
			{14.0,14.0,0.0,15.0,15.0,4.0},
			{0.0,15.0,0.0,15.0,16.0,4.0}
		});

		addHitBoxData("modern_single_foot", new double[][]{
			{0.0,5.0,15.0,16.0,8.0,16.0},
			{0.0,1.0,12.0,1.0,5.0,16.0},
			{15.0,1.0,12.0,16.0,5.0,16.0},
			{1.0,1.0,12.0,2.0,2.0,16.0},
			{14.0,1.0,12.0,15.0,2.0,16.0},
			{1.0,0.0,12.0,15.0,1.0,16.0}
		});
		addHitBoxData("modern_single_head", new double[][]{
			{0.0,5.0,0.0,16.0,8.0,1.0},
			{0.0,1.0,0.0,1.0,15.0,4.0},
			{15.0,1.0,0.0,16.0,15.0,4.0},
			{1.0,1.0,0.0,2.0,2.0,4.0},
			{14.0,1.0,0.0,15.0,2.0,4.0},
			{1.0,0.0,0.0,15.0,1.0,4.0},
			{1.0,14.0,0.0,2.0,15.0,4.0},
			{14.0,14.0,0.0,15.0,15.0,4.0},
			{1.0,15.0,0.0,15.0,16.0,4.0}
		});

		// A 1-thick bar at y 8..12 from z 5 to 16, with a shorter cap at y 12..13 from z 6 to 15.
		addHitBoxData("modern_rail_left", new double[][]{
			{0.0,8.0,5.0,1.0,12.0,16.0},
			{0.0,12.0,6.0,1.0,13.0,15.0}
		});
		addHitBoxData("modern_rail_right", new double[][]{
			{15.0,8.0,5.0,16.0,12.0,16.0},
			{15.0,12.0,6.0,16.0,13.0,15.0}
		});
	}

	/**
	 * Registers the rustic style. Bunk parts have a crossbar at y 12..15 across the full width: at
	 * z 14..15 on foot parts and at z 1..2 on head parts. Among the plain frames, only the head
	 * parts keep it.
	 */
	private void loadBed_Rustic()
	{
		addHitBoxData("rustic_bunk_bottom_foot", new double[][]{
			{0.0,0.0,15.0,3.0,16.0,16.0},
			{13.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,12.0,14.0,16.0,15.0,15.0}
		});
		// The bottom head's centre post (x 7..9) starts at y 4. The middle and top tiers run it
		// from y 0, and otherwise all three tiers share the same boxes.
		addHitBoxData("rustic_bunk_bottom_head", new double[][]{
			{0.0,0.0,0.0,3.0,16.0,1.0},
			{13.0,0.0,0.0,16.0,16.0,1.0},
			{7.0,4.0,0.0,9.0,16.0,1.0},
			{0.0,12.0,1.0,16.0,15.0,2.0}
		});

		addHitBoxData("rustic_bunk_middle_foot", new double[][]{
			{0.0,0.0,15.0,3.0,16.0,16.0},
			{13.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,12.0,14.0,16.0,15.0,15.0}
		});
		addHitBoxData("rustic_bunk_middle_head", new double[][]{
			{0.0,0.0,0.0,3.0,16.0,1.0},
			{13.0,0.0,0.0,16.0,16.0,1.0},
			{7.0,0.0,0.0,9.0,16.0,1.0},
			{0.0,12.0,1.0,16.0,15.0,2.0}
		});

		addHitBoxData("rustic_bunk_top_foot", new double[][]{
			{0.0,0.0,15.0,3.0,16.0,16.0},
			{13.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,12.0,14.0,16.0,15.0,15.0}
		});
		addHitBoxData("rustic_bunk_top_head", new double[][]{
			{0.0,0.0,0.0,3.0,16.0,1.0},
			{13.0,0.0,0.0,16.0,16.0,1.0},
			{7.0,0.0,0.0,9.0,16.0,1.0},
			{0.0,12.0,1.0,16.0,15.0,2.0}
		});

		// Plain foot parts are posts only, cut to y 10.
		addHitBoxData("rustic_left_foot", new double[][]{ {0.0,0.0,15.0,3.0,10.0,16.0} });
		// The extra post at x 11..13 from y 4 sits off centre. The right head places it at x 3..5
		// by mapping x to 16 - x.
		addHitBoxData("rustic_left_head", new double[][]{
			{0.0,0.0,0.0,3.0,16.0,1.0}, {11.0,4.0,0.0,13.0,16.0,1.0}, {0.0,12.0,1.0,16.0,15.0,2.0}
		});

		// Middle uses one centre post, 3 wide at x 6.5..9.5, instead of side posts.
		addHitBoxData("rustic_middle_foot", new double[][]{ {6.5,0.0,15.0,9.5,10.0,16.0} });
		addHitBoxData("rustic_middle_head", new double[][]{ {6.5,0.0,0.0,9.5,16.0,1.0}, {0.0,12.0,1.0,16.0,15.0,2.0} });

		addHitBoxData("rustic_right_foot", new double[][]{ {13.0,0.0,15.0,16.0,10.0,16.0} });
		addHitBoxData("rustic_right_head", new double[][]{
			{13.0,0.0,0.0,16.0,16.0,1.0}, {3.0,4.0,0.0,5.0,16.0,1.0}, {0.0,12.0,1.0,16.0,15.0,2.0}
		});

		addHitBoxData("rustic_single_foot", new double[][]{ {0.0,0.0,15.0,3.0,10.0,16.0}, {13.0,0.0,15.0,16.0,10.0,16.0} });
		addHitBoxData("rustic_single_head", new double[][]{
			{0.0,0.0,0.0,3.0,16.0,1.0}, {13.0,0.0,0.0,16.0,16.0,1.0}, {7.0,4.0,0.0,9.0,16.0,1.0}, {0.0,12.0,1.0,16.0,15.0,2.0}
		});

		// A rail at y 8..12 running z 1..16, with a 1-high cap at y 12..13 over only z 14..16.
		addHitBoxData("rustic_rail_left", new double[][]{ {0.0,8.0,1.0,1.0,12.0,16.0}, {0.0,12.0,14.0,1.0,13.0,16.0} });
		addHitBoxData("rustic_rail_right", new double[][]{ {15.0,8.0,1.0,16.0,12.0,16.0}, {15.0,12.0,14.0,16.0,13.0,16.0} });
	}

	/**
	 * Registers the vintage style, laid out like the classic one. It has posts 2 wide, inner stubs
	 * below y 5, a panel across x 2..14 and narrowing steps on top. Foot boxes sit at z 15..16 and
	 * head boxes at z 0..1.
	 */
	private void loadBed_Vintage()
	{
		// Above the panel (y 2..11), the foot narrows in two steps: x 3..13 at y 11..12, then x
		// 5..11 at y 12..13. The head panel runs to y 14, with its steps at y 14..15 and 15..16.
		addHitBoxData("vintage_bunk_bottom_foot", new double[][]{
			{0.0,0.0,15.0,2.0,16.0,16.0},
			{14.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,0.0,14.0,2.0,5.0,15.0},
			{14.0,0.0,14.0,16.0,5.0,15.0},
			{2.0,2.0,15.0,14.0,11.0,16.0},
			{3.0,11.0,15.0,13.0,12.0,16.0},
			{5.0,12.0,15.0,11.0,13.0,16.0}
		});
		addHitBoxData("vintage_bunk_bottom_head", new double[][]{
			{0.0,0.0,0.0,2.0,16.0,1.0},
			{14.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,0.0,1.0,2.0,5.0,2.0},
			{14.0,0.0,1.0,16.0,5.0,2.0},
			{2.0,2.0,0.0,14.0,14.0,1.0},
			{3.0,14.0,0.0,13.0,15.0,1.0},
			{5.0,15.0,0.0,11.0,16.0,1.0}
		});

		// Middle tier stubs start at y 2 instead of 0, as in the classic middle tier.
		addHitBoxData("vintage_bunk_middle_foot", new double[][]{
			{0.0,0.0,15.0,2.0,16.0,16.0},
			{14.0,0.0,15.0,16.0,16.0,16.0},
			{0.0,2.0,14.0,2.0,5.0,15.0},
			{14.0,2.0,14.0,16.0,5.0,15.0},
			{2.0,2.0,15.0,14.0,11.0,16.0},
			{3.0,11.0,15.0,13.0,12.0,16.0},
			{5.0,12.0,15.0,11.0,13.0,16.0}
		});
		addHitBoxData("vintage_bunk_middle_head", new double[][]{
			{0.0,0.0,0.0,2.0,16.0,1.0},
			{14.0,0.0,0.0,16.0,16.0,1.0},
			{0.0,2.0,1.0,2.0,5.0,2.0},
			{14.0,2.0,1.0,16.0,5.0,2.0},
			{2.0,2.0,0.0,14.0,14.0,1.0},
			{3.0,14.0,0.0,13.0,15.0,1.0},
			{5.0,15.0,0.0,11.0,16.0,1.0}
		});

		// Top tier posts end at y 12 at the foot and y 15 at the head.
		addHitBoxData("vintage_bunk_top_foot", new double[][]{
			{0.0,0.0,15.0,2.0,12.0,16.0},
			{14.0,0.0,15.0,16.0,12.0,16.0},
			{0.0,2.0,14.0,2.0,5.0,15.0},
			{14.0,2.0,14.0,16.0,5.0,15.0},
			{2.0,2.0,15.0,14.0,11.0,16.0},
			{3.0,11.0,15.0,13.0,12.0,16.0},
			{5.0,12.0,15.0,11.0,13.0,16.0}
		});
		addHitBoxData("vintage_bunk_top_head", new double[][]{
			{0.0,0.0,0.0,2.0,15.0,1.0},
			{14.0,0.0,0.0,16.0,15.0,1.0},
			{0.0,2.0,1.0,2.0,5.0,2.0},
			{14.0,2.0,1.0,16.0,5.0,2.0},
			{2.0,2.0,0.0,14.0,14.0,1.0},
			{3.0,14.0,0.0,13.0,15.0,1.0},
			{5.0,15.0,0.0,11.0,16.0,1.0}
		});

		// Left keeps only the x 0 post and stub. The panel runs to x 16, and the steps are cut
		// only on the x 0 side, starting at x 7 and x 11.
		addHitBoxData("vintage_left_foot", new double[][]{
			{0.0,0.0,15.0,2.0,12.0,16.0}, {0.0,0.0,14.0,2.0,5.0,15.0}, {2.0,2.0,15.0,16.0,11.0,16.0},
			{7.0,11.0,15.0,16.0,12.0,16.0},
			{11.0,12.0,15.0,16.0,13.0,16.0}
		});
		addHitBoxData("vintage_left_head", new double[][]{
			{0.0,0.0,0.0,2.0,15.0,1.0}, {0.0,0.0,1.0,2.0,5.0,2.0}, {2.0,2.0,0.0,16.0,14.0,1.0},
			{7.0,14.0,0.0,16.0,15.0,1.0},
			{11.0,15.0,0.0,16.0,16.0,1.0}
		});

		// Middle has a short centre post at x 7..9 up to y 4, and every layer above it spans the
		// full width.
		addHitBoxData("vintage_middle_foot", new double[][]{
			{7.0,0.0,15.0,9.0,4.0,16.0},
			{0.0,2.0,15.0,16.0,11.0,16.0},
			{0.0,11.0,15.0,16.0,12.0,16.0},
			{0.0,12.0,15.0,16.0,13.0,16.0}
		});
		addHitBoxData("vintage_middle_head", new double[][]{
			{7.0,0.0,0.0,9.0,4.0,1.0},
			{0.0,2.0,0.0,16.0,14.0,1.0},
			{0.0,14.0,0.0,16.0,15.0,1.0},
			{0.0,15.0,0.0,16.0,16.0,1.0}
		});

		addHitBoxData("vintage_right_foot", new double[][]{
			{14.0,0.0,15.0,16.0,12.0,16.0}, {14.0,0.0,14.0,16.0,5.0,15.0},
			{0.0,2.0,15.0,14.0,11.0,16.0},
			{0.0,11.0,15.0,9.0,12.0,16.0},
			{0.0,12.0,15.0,5.0,13.0,16.0}
		});
		addHitBoxData("vintage_right_head", new double[][]{
			{14.0,0.0,0.0,16.0,15.0,1.0}, {14.0,0.0,1.0,16.0,5.0,2.0}, {0.0,2.0,0.0,14.0,14.0,1.0},
			{0.0,14.0,0.0,9.0,15.0,1.0},
			{0.0,15.0,0.0,5.0,16.0,1.0}
		});

		// Single equals the bottom tier's foot with both posts cut to y 12. Its head equals the
		// bottom tier's head with the posts cut to y 15.
		addHitBoxData("vintage_single_foot", new double[][]{
			{0.0,0.0,15.0,2.0,12.0,16.0},
			{14.0,0.0,15.0,16.0,12.0,16.0},
			{0.0,0.0,14.0,2.0,5.0,15.0},
			{14.0,0.0,14.0,16.0,5.0,15.0},
			{2.0,2.0,15.0,14.0,11.0,16.0},
			{3.0,11.0,15.0,13.0,12.0,16.0},
			{5.0,12.0,15.0,11.0,13.0,16.0}
		});
		addHitBoxData("vintage_single_head", new double[][]{
			{0.0,0.0,0.0,2.0,15.0,1.0},
			{14.0,0.0,0.0,16.0,15.0,1.0},
			{0.0,0.0,1.0,2.0,5.0,2.0},
			{14.0,0.0,1.0,16.0,5.0,2.0},
			{2.0,2.0,0.0,14.0,14.0,1.0},
			{3.0,14.0,0.0,13.0,15.0,1.0},
			{5.0,15.0,0.0,11.0,16.0,1.0}
		});

		// Three 1-thick sections along z, each one unit lower than the last. Their tops are at y
		// 13, 12 and 11 over z 1..7, 7..11 and 11..15.
		addHitBoxData("vintage_rail_left", new double[][]{
			{0.0,8.0,1.0,1.0,13.0,7.0},
			{0.0,8.0,7.0,1.0,12.0,11.0},
			{0.0,8.0,11.0,1.0,11.0,15.0}
		});
		addHitBoxData("vintage_rail_right", new double[][]{
			{15.0,8.0,1.0,16.0,13.0,7.0},
			{15.0,8.0,7.0,16.0,12.0,11.0},
			{15.0,8.0,11.0,16.0,11.0,15.0}
		});
	}
}
