/*
 * One wifi entry in a clock-in location's wifi_list. No caller reads its members.
 */
package com.oblato.data.mode.camera;

import java.io.Serializable;

public class UserDkConfigWorkAddressListWIFIListEntity implements Serializable {
}
