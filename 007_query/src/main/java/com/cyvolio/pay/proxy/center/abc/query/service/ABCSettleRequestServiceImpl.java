/*
 * Downloads the settlement records for a given date through the trustpay client and writes each
 * detail record, ending in CRLF, to a file under the directory held in ABCUtil.settleDownFile. If
 * the file already exists it counts as done and is left as it is. A write that fails part-way
 * deletes the file, so a later call can retry. A failed bank response throws IOException before
 * any directory or file is touched.
 */
package com.cyvolio.pay.proxy.center.abc.query.service;

import com.hitrust.trustpay.client.TrxResponse;
import com.hitrust.trustpay.client.b2c.SettleFile;
import com.hitrust.trustpay.client.b2c.SettleRequest;
import com.cyvolio.pay.proxy.center.abc.query.util.ABCUtil;
import com.cyvolio.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class ABCSettleRequestServiceImpl implements ABCSettleRequestService {

	private static Logger log = Log.getLogger();
	
	@Override
	public void downloadSettleFile(String settleDate,String settleFilePath) throws IOException {
		SettleRequest request = new SettleRequest();
		request.setSettleDate(settleDate);
		request.setSettleType("TRX");
		// The request is posted before the file check, so the bank is contacted even when the
		// target file already exists.
		TrxResponse response = request.postRequest();
		
		if (response.isSuccess()) {

			SettleFile settleFile = new SettleFile(response);

			String direct = ABCUtil.settleDownFile;
			File directFile = new File(direct);
			if (!directFile.exists()) {
				directFile.mkdirs();
			}

			File fi = new File(direct+File.separator+settleFilePath);
			
			if (!fi.exists()) {
				fi.createNewFile(); //如果不存在则创建文件，并继续写文件
			} else {
				return;
			}
			String[] records = settleFile.getDetailRecords();
			log.debug("文件的长度为{}",records.length);
			// Each record plus "\r\n" must fit in 1024 bytes of the platform default charset. A
			// longer record makes put throw BufferOverflowException, which leaves written false so
			// the file is deleted.
			ByteBuffer bbuf = ByteBuffer.allocate(1024);
			
			RandomAccessFile raFile = new RandomAccessFile(fi, "rw");
			boolean written = false;
			try {
				FileChannel fc = raFile.getChannel();
				FileLock lock = fc.lock();
				for (int i = 0; i < records.length; i++) {
					bbuf.clear();
					bbuf.put((records[i] + "\r\n").getBytes());
					bbuf.flip();
					// Writing at fc.size() appends after the previous record, so records keep
					// their order.
					fc.write(bbuf, fc.size());
				}
				lock.release();
				written = true;
			} finally {
				// Closing the file also closes its channel, which drops the lock if the loop threw
				// before release.
				raFile.close();
				if (!written) {
					fi.delete(); //写文件失败则删除，下次重新下载
				}
			}
		} else {
			log.error("下载文件返回的错误码和信息{}{}", response.getErrorMessage(), response
					.getReturnCode());
			throw new IOException("下载文件失败");
		}
	}
	
	/**
	 * Standalone run of the same directory-then-file creation steps against a fixed local path; it
	 * writes no content.
	 */
	public static void main(String[] args) throws IOException {

		
		String filePath = "D:\\bb\\bb";
		System.out.println(filePath);
		String fileName = "aa.txt";

		File directFile = new File(filePath);
		if (!directFile.exists()) {
			directFile.mkdirs();
		}

		File fi = new File(filePath+File.separator+fileName);
		
		if (!fi.exists()) {
			fi.createNewFile(); //如果不存在则创建文件
		}
	}

}
