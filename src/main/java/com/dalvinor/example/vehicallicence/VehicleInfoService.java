package com.dalvinor.example.vehicallicence;

/**
 * Declares the vehicle_info endpoint; reg1 and reg2 are passed under those key names.
 */
public interface VehicleInfoService {

    @f.b.l("vehicle_info")
    @f.b.d_2
    f.b_2<VehicleResponse> getVehicleInfo(
            @f.b.b_2("reg1") String reg1,
            @f.b.b_2("reg2") String reg2);


}
