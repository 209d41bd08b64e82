/*
 * Checks the pharmacy-side loaders first on empty tables, then after pharmacy(), which also writes
 * p2 rows that must be left out. The empty case differs by loader: colours stay unchanged, the
 * coupon and location wrappers come back with null fields, and the promotion result itself is
 * null.
 */
package com.teltarel.rxpharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teltarel.rxpharmacy.common.ColorManager;
import com.teltarel.rxpharmacy.db.loader.ColorLoader;
import com.teltarel.rxpharmacy.db.loader.CouponLoader;
import com.teltarel.rxpharmacy.db.loader.LocationListLoader;
import com.teltarel.rxpharmacy.db.loader.PromotionListLoader;
import com.teltarel.rxpharmacy.model.Coupon;
import com.teltarel.rxpharmacy.model.CouponData;
import com.teltarel.rxpharmacy.model.LocationList;
import com.teltarel.rxpharmacy.model.Promotion;

import org.junit.Test;

import java.util.ArrayList;

public class PharmacyLoadersTest extends LoaderTestBase {

    @Test
    public void colorLoaderAppliesStoredColours() throws Exception {
        // ColorManager is a shared singleton, so a known value is set first. With no pharmacy row,
        // the loader leaves it at 1.
        ColorManager.getInstance().setPrimaryColor(1);
        load(new ColorLoader(activity));
        assertEquals(1, ColorManager.getInstance().getPrimaryColor());
        pharmacy();
        load(new ColorLoader(activity));
        // 10 and 20 are the pharmacy row's third and fourth values.
        assertEquals(10, ColorManager.getInstance().getPrimaryColor());
        assertEquals(20, ColorManager.getInstance().getSecondaryColor());
    }

    @Test
    public void couponLoaderLoadsThePharmacysCoupons() throws Exception {
        assertNull(this.<CouponData>load(new CouponLoader(activity)).getCoupons());
        pharmacy();
        ArrayList<Coupon> coupons = this.<CouponData>load(new CouponLoader(activity)).getCoupons();
        // c2 belongs to p2, so one coupon remains.
        assertEquals(1, coupons.size());
        assertEquals("c1", coupons.get(0).getId());
    }

    @Test
    public void locationListLoaderLoadsLocationsAndTheDefault() throws Exception {
        LocationList none = load(new LocationListLoader(activity));
        assertNull(none.getLocations());
        assertNull(none.getDefaultLocation());
        pharmacy();
        LocationList list = load(new LocationListLoader(activity));
        assertEquals(2, list.getLocations().size());
        assertEquals("l1", list.getLocations().get(0).getId());
        // l2 is the default as the p1 location with 1 in its last column; l3 of p2 is not in the
        // list.
        assertEquals("l2", list.getDefaultLocation().getId());
    }

    @Test
    public void promotionListLoaderLoadsThePharmacysPromotions() throws Exception {
        assertNull(load(new PromotionListLoader(activity)));
        pharmacy();
        ArrayList<Promotion> promotions = load(new PromotionListLoader(activity));
        assertEquals(1, promotions.size());
        assertEquals("m1", promotions.get(0).getId());
    }
}
