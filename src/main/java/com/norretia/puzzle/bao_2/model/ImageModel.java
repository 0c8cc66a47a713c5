package com.norretia.puzzle.bao_2.model;

/**
 * One album: its name, the file of its cover image and its folder.
 */
public class ImageModel {
    private String name;
    private String pathFile;
    private String pathFolder;

    public ImageModel(String name, String pathFile, String pathFolder) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
    }

    public String getName() {
        return name;
    }

    public String getPathFile() {
        return pathFile;
    }

    public String getPathFolder() {
        return pathFolder;
    }
}
