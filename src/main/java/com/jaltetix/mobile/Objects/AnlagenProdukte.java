/*
 * Plain data holder for one product entry: the constructor copies its six arguments into public
 * fields, keeping the barcode as a double and the status as an int.
 */
package com.jaltetix.mobile.Objects;

public class AnlagenProdukte {
    public AnlagenProdukte(String name, double barcode, int status, String ablaufdatum, String code,String ablauf) {
        this.name = name;
        this.barcode = barcode;
        this.status = status;
        this.ablaufdatum = ablaufdatum;
        this.code = code;
        this.ablauf = ablauf;
    }
    public String name;
    public double barcode;
    public int status;
    public String ablaufdatum;
    public String code;
    public String ablauf;

}
