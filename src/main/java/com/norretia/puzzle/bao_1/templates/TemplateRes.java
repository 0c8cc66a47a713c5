package com.norretia.puzzle.bao_1.templates;

import com.norretia.puzzle.bao_1.wb.WBImageRes;

/** A collage template (the layout of the photo cells), shown in lists by its icon. */
public class TemplateRes extends WBImageRes {
}
