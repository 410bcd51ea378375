/*
 * Holds one yantra's resource names and text; every field starts empty, never null.
 */
package com.milevex.mysticalyantra;

public class YantraModel {
	
	public String yantrasimg="";
	public String yantrabimg="";
	public String yantratitleimg="";
	public String yantrainfoimg="";
	public String yantratitle="";
	public String yantrainfo="";

}
