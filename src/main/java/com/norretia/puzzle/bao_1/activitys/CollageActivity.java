package com.norretia.puzzle.bao_1.activitys;

import com.norretia.puzzle.bao_1.templates.TemplateCollageActivity;

/** The ordinary collage editor under the name its callers start it by. */
public class CollageActivity extends TemplateCollageActivity {
}
