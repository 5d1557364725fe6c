package com.zenrivel.bob.dyarelkher.model.packages;

/**
 * The program's hotel in Madinah: the same fields as the Makkah hotel.
 */
public class MadinaHotels extends MakeHotels {
}
