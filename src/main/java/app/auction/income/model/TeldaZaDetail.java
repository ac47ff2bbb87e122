/*
 * Plain data holder with a single public, mutable label string.
 */
package app.auction.income.model;

public class TeldaZaDetail {
    public String label;
}
