// Stand-in for the WeChat open SDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg): the message of a share.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
}
