package com.zendavo.iwatchstudent.net.response;

/**
 * @ClassName: GetAbilityResponse
 */
public class GetAbilityResponse {

    /**
     * All five scores are ints, so a missing value reads 0, the same as a real zero.
     */
    public int body;//体质能力

    public int art;//艺术能力

    public int virtue;//德育能力

    public int intelligence;//智育能力

    public int labor;//劳育能力

}
