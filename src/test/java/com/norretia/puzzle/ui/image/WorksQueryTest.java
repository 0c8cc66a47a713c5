/*
 * Writes three rows with values 1, 2 and 3 and types 0, 1 and 0 into a freshly reset history. It
 * then checks that queryContacts(type) returns only that type's rows and that the no-argument form
 * returns every row, both ordered by that value from highest to lowest.
 */
package com.norretia.puzzle.ui.image;

import static org.junit.Assert.assertEquals;

import com.norretia.puzzle.ui.PuzzleImgInfo;
import com.norretia.puzzle.ui.PuzzleImgUtil;
import com.norretia.puzzle.ui.WorksTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The works lists read the history by type (0 images, 1 cut-outs), newest first. */
@RunWith(RobolectricTestRunner.class)
public class WorksQueryTest {
    @Test
    public void eachTypeListsOnlyItsRowsNewestFirst() throws Exception {
        WorksTestSupport.freshApp();
        PuzzleImgUtil works = PuzzleImgUtil.getInstance();
        // The second argument sets the order: c.png, with 3, comes first and a.png, with 1, comes
        // last.
        works.addContacts(new PuzzleImgInfo(null, 1L, "a.png", 0));
        works.addContacts(new PuzzleImgInfo(null, 2L, "b.png", 1));
        works.addContacts(new PuzzleImgInfo(null, 3L, "c.png", 0));

        assertEquals(List.of("c.png", "a.png"), paths(works.queryContacts(0)));
        assertEquals(List.of("b.png"), paths(works.queryContacts(1)));
        assertEquals(List.of("c.png", "b.png", "a.png"), paths(works.queryContacts()));
    }

    /**
     * Keeps the rows' order while mapping them to paths, so list equality checks order as well as
     * content.
     */
    private static List<String> paths(List<PuzzleImgInfo> rows) {
        List<String> paths = new ArrayList<>();
        for (PuzzleImgInfo row : rows) {
            paths.add(row.getPath());
        }
        return paths;
    }
}
