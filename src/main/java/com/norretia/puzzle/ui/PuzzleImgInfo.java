package com.norretia.puzzle.ui;

/**
 * One saved work, a row of PUZZLE_IMG_INFO. type 0 is a collage or long image, 1 a cut-out.
 */
public class PuzzleImgInfo {
    /**
     * Null until inserted; the database then assigns it.
     */
    private Long id;
    /**
     * When it was saved, in ms.
     */
    private Long time;
    /**
     * The image file.
     */
    private String path;
    private int type;

    public PuzzleImgInfo(Long id, Long time, String path, int type) {
        this.id = id;
        this.time = time;
        this.path = path;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
